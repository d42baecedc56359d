/*
 * Holds process-wide update state as static fields (UI strings, flags, synchronized activity and
 * log lists, one eagerly built instance) and routes version checks and install reporting. The
 * three public check methods all pass into runCheck. It either asks UpdateStore for an upgrade and
 * posts a UI message, reuses the response stored under "app.upgrade.strategy.bch" while it is
 * fresh, or hands mode 3 to UpdateFallback. getCachedUpgrade reloads that stored response into
 * UpdateStore.cachedResponse. reportInstall and installFromFile use it to track "install" events,
 * and getPendingUpdate turns it into a download task.
 */
package app.update;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.UpgradeStorage;
import common.UiMessage;
import common.UpdateConstants;

import data.UpdateEvent;
import data.EventTracker;
import data.UpdateFallback;
import data.ToastUtil;
import data.UpgradeRecord;

import download.DownloadTask;

import strategy.ApkFile;
import strategy.UpdateListener;
import strategy.UpdateStore;
import strategy.UpgradeResponse;

import ui.UiDispatcher;

import base.BaseUpdateManager;

// --- App-side update subclass ---
public class UpdateManager extends BaseUpdateManager {

    public static boolean isDownloading;
    public static UpdateListener listener;
    public static boolean isRetryAllowed = true;
    public static String retryLabel = "重试";
    public static String latestLabel = "你已经是最新版了";
    public static String updateTimeLabel = "更新时间";
    public static String installLabel = "安装";
    public static String errorMessage = "检查新版本失败，请稍后重试";
    public static List<Class<? extends Activity>> otherActivities;
    public static String networkTip = "网络提示";
    public static String mobileTip = "你已切换到移动网络，是否继续当前下载？";
    public static boolean isSilent = true;
    public static boolean isForceUpdate;
    public static boolean isInstalling;
    public static String upgradeLabel = "立即更新";
    public static int lastErrorCode = Integer.MIN_VALUE;
    public static boolean isCancelable = true;
    public static List<Class<? extends Activity>> installedActivities;
    public static boolean isWifiOnly = true;
    public static boolean isChecked;
    public static boolean isRunning;
    public static boolean isAutoCheck = true;
    public static String checkingText = "正在检查，请稍候...";
    public static ApkFile apkFile;
    /**
     * Set only by getPendingUpdate; once non-null it stops that method from reloading storage or
     * building another task.
     */
    private static DownloadTask cachedTask;
    public static String laterLabel = "下次再说";
    public static boolean isShowDialog = true;
    public static String pendingVersion;
    public static String hasNewLabel = "有新版本";
    public static String cancelLabel = "取消";
    public static String pendingPath;
    public static boolean isNetworkAllowed = true;
    public static List<String> logList;
    public static String continueLabel = "继续";
    public static String updateTitle = "更新说明";
    public static String continueText = "继续下载";
    public static String sizeLabel = "包大小";
    public static String versionLabel = "版本";
    public static UpdateManager instance;

    static {
        // Each list wrapper synchronizes single calls only; iterating one still requires holding
        // the list's own lock, per the Collections contract.
        UpdateManager.otherActivities =
            Collections.synchronizedList(new ArrayList<Class<? extends Activity>>());

        UpdateManager.isForceUpdate = false;

        UpdateManager.installedActivities =
            Collections.synchronizedList(new ArrayList<Class<? extends Activity>>());

        UpdateManager.logList = Collections.synchronizedList(new ArrayList<String>());

        // Built during class loading, after the lists above exist; the constructor adds nothing
        // beyond BaseUpdateManager.
        UpdateManager.instance = new UpdateManager();
    }

    public UpdateManager() {
        super();
    }

    // ── Version check ─────────────────────────────────────────────────────────

    /** Runs a version check in mode 1. */
    public static void checkUpdate(boolean showDialog, boolean useBackup) {
        // Differs from checkForUpdate only in the mode value; on the silent path modes 1 and 0 are
        // handled identically.
        UpdateManager.runCheck(showDialog, useBackup, 1);
    }

    /** Runs a version check in mode 0. */
    public static void checkForUpdate(boolean showDialog, boolean tryBackupFirst) {
        UpdateManager.runCheck(showDialog, tryBackupFirst, 0);
    }

    /** Silent check handled by the fallback checker (mode 3). */
    public static void checkInBackground() {
        // Because showDialog is false here, mode 3 always reaches UpdateFallback rather than
        // UpdateStore.
        UpdateManager.runCheck(false, false, 3);
    }

    // Core dispatch logic shared by all public entry points.
    private static void runCheck(boolean showDialog, boolean tryBackupFirst, int mode) {
        try {
            // A visible check skips both the freshness test and the mode switch, so even mode 3
            // goes to UpdateStore.requestUpgrade here.
            if (showDialog) {
                // Explicit check: request the upgrade, then notify the UI.
                UpdateStore.instance.requestUpgrade(showDialog, tryBackupFirst, mode);

                // A registered listener takes precedence; without one the checkingText string is
                // posted instead.
                if (UpdateManager.listener != null) {
                    UiDispatcher.post(new UiMessage(
                        18, UpdateManager.listener, 2, showDialog));
                } else {
                    UiDispatcher.post(new UiMessage(
                        5, UpdateManager.checkingText));
                }
            } else {
                // Silent / background check — branch on mode.
                switch (mode) {
                    case 0:
                    case 1: {
                        // Silent check: return cached result if still fresh.
                        UpgradeResponse resp = UpgradeStorage.loadParcelable(
                            "app.upgrade.strategy.bch", UpgradeResponse.CREATOR);
                        if (resp != null && resp.record != null) {
                            // Example: a response saved 10,000 ms ago with checkInterval 60,000
                            // passes, so notifyResult reports code 0 without a new request. An
                            // elapsed time exactly equal to the interval still counts as fresh.
                            long elapsed = System.currentTimeMillis() - resp.timestamp;
                            if (elapsed <= UpdateConstants.instance.checkInterval) {
                                UpdateStore.instance.notifyResult(
                                    showDialog, tryBackupFirst, 0, null, "");
                                // This break leaves the whole switch, so the requestUpgrade call
                                // below is reached only for a missing, recordless or stale
                                // response.
                                break;
                            }
                        }
                        // Cache expired or missing — request a new check.
                        UpdateStore.instance.requestUpgrade(showDialog, tryBackupFirst, mode);
                        break;
                    }
                    case 3:
                        // Mode 3: route to UpdateFallback instead of UpdateStore.
                        UpdateFallback.instance.check(showDialog, tryBackupFirst, 3);
                        break;
                    default:
                        // Unknown mode — do nothing.
                        break;
                }
            }
        } catch (Exception e) {
            // No exception escapes to callers. Those ToastUtil reports as handled are dropped
            // silently, and only the rest print a stack trace.
            boolean handled = ToastUtil.handleException(e);
            if (!handled) {
                e.printStackTrace();
            }
        }
    }

    // ── Installed-hook ────────────────────────────────────────────────────────

    /**
     * Records an "install" event for the cached upgrade when {@code confirmed} is true.
     */
    public static synchronized void reportInstall(boolean confirmed) {
        try {
            UpgradeRecord record = UpdateManager.getCachedUpgrade();
            if (record != null && confirmed) {
                UpdateEvent event = new UpdateEvent(
                    "install",
                    System.currentTimeMillis(),
                    (byte) 0,
                    0L,
                    record.versionInfo,
                    record.downloadUrl,
                    record.sourceType,
                    null
                );
                EventTracker.instance.track(event);
                // Reached only if track returned normally; an exception there skips this message
                // and is printed below.
                ToastUtil.show("\u5b89\u88c5\u4e8b\u4ef6\u4fdd\u5b58\u6210\u529f");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ── Cache accessor ────────────────────────────────────────────────────────

    /**
     * Reloads the cached upgrade response and returns a copy of its record,
     * or null if none is cached.
     */
    public static synchronized UpgradeRecord getCachedUpgrade() {
        // Every call rereads storage and overwrites the store's cachedResponse, even when the
        // result is null.
        UpdateStore.instance.cachedResponse =
            UpgradeStorage.loadParcelable(
                "app.upgrade.strategy.bch", UpgradeResponse.CREATOR);
        try {
            UpgradeResponse response = UpdateStore.instance.cachedResponse;
            if (response != null) {
                // Returns the clone() result rather than the stored record itself. A response with
                // a null record throws here, and that exception, like any other, is swallowed so
                // the method yields null.
                return (UpgradeRecord) response.record.clone();
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns the download task of the store, creating it from the cached
     * upgrade response on first use.
     */
    public static DownloadTask getPendingUpdate() {
        // A failed load leaves cachedTask null, so the next call tries storage again. After one
        // success, later calls only return the store's current task.
        if (UpdateManager.cachedTask == null) {
            UpdateStore.instance.cachedResponse =
                UpgradeStorage.loadParcelable(
                    "app.upgrade.strategy.bch", UpgradeResponse.CREATOR);

            // If nothing is cached (no answer, or one without a record), whatever downloadTask the
            // store already holds is returned, possibly null.
            if (UpdateStore.instance.cachedResponse != null && UpdateStore.instance.cachedResponse.record != null) {
                // Built from the package URL, the absolute download directory and the package md5,
                // with the third argument left null.
                DownloadTask task = UpdateConstants.instance
                    .downloadManager
                    .createTask(
                        UpdateStore.instance.cachedResponse.record.apkInfo.url,
                        UpdateConstants.instance.downloadDir.getAbsolutePath(),
                        null,
                        UpdateStore.instance.cachedResponse.record.apkInfo.md5
                    );
                UpdateManager.cachedTask = task;
                task.setState(1);
                UpdateStore.instance.downloadTask = task;
            }
        }

        // Reads from the store, not cachedTask, so a task the store replaced later wins.
        return UpdateStore.instance.downloadTask;
    }

    // ── Install from file ─────────────────────────────────────────────────────

    /**
     * Records an "install" event when {@code file} matches the checksum of the
     * cached upgrade package.
     */
    public static synchronized void installFromFile(File file) {
        try {
            UpgradeRecord record = UpdateManager.getCachedUpgrade();
            // With nothing cached, the file is never opened and no event is recorded.
            if (record == null) return;

            String cachedHash = record.apkInfo.md5;

            // A mismatch simply skips tracking. Unlike reportInstall, neither outcome shows a
            // toast.
            boolean matches = UpgradeStorage.verifyFile(
                UpdateConstants.instance.context,
                file,
                cachedHash
            );
            if (matches) {
                UpdateEvent event = new UpdateEvent(
                    "install",
                    System.currentTimeMillis(),
                    (byte) 0,
                    0L,
                    record.versionInfo,
                    record.downloadUrl,
                    record.sourceType,
                    null
                );
                EventTracker.instance.track(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
