/*
 * Checks for an upgrade on one background thread. It builds the request from the configured server
 * URL and the installed version code, and reads a 204 as an empty record or a 200 body as an
 * UpgradeRecord through Gson. It stores the timestamped answer under KEY and passes it to
 * notifyResult. notifyResult compares the record's versionCode with the installed one and posts
 * the resulting state to the registered listener, or a text message when no listener is set.
 */
package strategy;

import android.content.Context;

import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.update.UpdateManager;
import common.UpgradeStorage;
import common.UiMessage;
import common.UpdateConstants;
import data.ToastUtil;
import data.UpgradeRecord;
import download.DownloadTask;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import ui.UiDispatcher;

/**
 * Asks the update server for the newest upgrade record of this app, keeps the answer and reports
 * the result.
 */
public class UpdateStore {

    /**
     * Storage key of the last answer; notifyResult reads it back when it is called with code 0 and
     * no answer.
     */
    public static final String KEY = "app.upgrade.strategy.bch";

    public static UpdateStore instance = new UpdateStore();

    public volatile UpgradeResponse cachedResponse;
    public volatile DownloadTask downloadTask;

    /**
     * A single worker thread, so checks run one at a time in the order they were requested.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient();

    /** Requests in the background: GET {serverUrl}/upgrade?packageName=..&versionCode=.. */
    public void requestUpgrade(final boolean showDialog, final boolean tryBackupFirst, final int mode) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Context context = UpdateConstants.instance.context;
                    String url = UpdateConstants.instance.serverUrl + "/upgrade?packageName="
                            + context.getPackageName() + "&versionCode=" + currentVersionCode(context);
                    Request request = new Request.Builder().url(url).build();
                    UpgradeRecord record;
                    // try-with-resources closes the response on every path, including the early
                    // return.
                    try (Response response = client.newCall(request).execute()) {
                        if (!response.isSuccessful()) {
                            // The HTTP status is always non-zero here, so notifyResult reports
                            // state -1 and nothing is stored.
                            notifyResult(showDialog, tryBackupFirst, response.code(), null, response.message());
                            return;
                        }
                        // 204: no newer record
                        record = response.code() == 204 ? null
                                : new Gson().fromJson(response.body().string(), UpgradeRecord.class);
                    }
                    // A 204 is still stored, as an answer without a record, and is later reported
                    // as state 0.
                    UpgradeResponse answer = new UpgradeResponse(record, System.currentTimeMillis());
                    UpgradeStorage.saveParcelable(KEY, answer);
                    notifyResult(showDialog, tryBackupFirst, 0, answer, "");
                } catch (Exception e) {
                    ToastUtil.handleException(e);
                    // getMessage may be null; String.valueOf turns that into the text "null".
                    notifyResult(showDialog, tryBackupFirst, -1, null, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /**
     * Reports a check: code 0 is an answer (null: the kept one), any other a failure. A new version
     * is always shown; no new version and failures only on an explicit check.
     */
    public void notifyResult(boolean showDialog, boolean tryBackupFirst, int code, UpgradeResponse answer, String message) {
        int state = -1;
        if (code == 0) {
            // With no answer and nothing stored, cachedResponse becomes null and the state is 0.
            cachedResponse = answer != null ? answer : UpgradeStorage.loadParcelable(KEY, UpgradeResponse.CREATOR);
            UpgradeRecord record = cachedResponse == null ? null : cachedResponse.record;
            // Example: with record versionCode 12 and installed 11 the state is 1, and with 11 and
            // 11 it is 0.
            state = record != null && record.versionCode > currentVersionCode(UpdateConstants.instance.context) ? 1 : 0;
        }
        // A set listener takes precedence and receives every state, including -1, whatever
        // showDialog is.
        if (UpdateManager.listener != null) {
            UiDispatcher.post(new UiMessage(18, UpdateManager.listener, state, showDialog));
        } else if (state == 1) {
            UiDispatcher.post(new UiMessage(5, UpdateManager.hasNewLabel + " " + cachedResponse.record.versionName));
        } else if (showDialog) {
            UiDispatcher.post(new UiMessage(5, state == 0 ? UpdateManager.latestLabel : UpdateManager.errorMessage));
        }
    }

    /**
     * Returns 0 when the package info cannot be read, so any record with a positive versionCode
     * then counts as new.
     */
    private static int currentVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
