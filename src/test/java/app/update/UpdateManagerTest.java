/*
 * Runs UpdateManager against a local UpdateServer started on port 0, meaning any free port. Setup
 * points UpdateConstants' context and server URL at it, and teardown stops it. Tests queue JSON
 * UpgradeRecord answers on the server. They then check toasts, the server's request count, the
 * response kept under KEY, install events in EventTracker, and the pending DownloadTask. Waiting
 * for toasts pumps the main looper.
 */
package app.update;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;

import common.UpgradeStorage;
import common.UpdateConstants;
import data.EventTracker;
import data.UpgradeRecord;
import download.DownloadTask;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import strategy.UpgradeResponse;
import updateserver.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    /**
     * Tests store an UpgradeResponse under this key, and that changes what UpdateManager reuses,
     * installs and downloads.
     */
    private static final String KEY = "app.upgrade.strategy.bch";
    private UpdateServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new UpdateServer(0);
        UpdateConstants.instance.context = app;
        // These must be set before any UpdateManager call.
        UpdateConstants.instance.serverUrl = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private UpgradeRecord record(int versionCode, String md5) {
        // Gson is lenient by default and accepts the unquoted names and single quotes. versionName
        // becomes "1." plus the code, so record(3, …) gives "1.3", the name in the toast. The md5
        // argument goes into apkInfo, while versionInfo's md5 is always "v".
        return new Gson().fromJson("{versionCode:" + versionCode + ",versionName:'1." + versionCode
                + "',downloadUrl:'http://h/a.apk',versionInfo:{packageName:'" + app.getPackageName()
                + "',md5:'v'},apkInfo:{url:'http://h/a.apk',size:5,md5:'" + md5 + "'},extras:{IMG_title:'t'}}", UpgradeRecord.class);
    }

    private void awaitToast(String text) throws InterruptedException {
        // the answer may come before the "checking" message is shown, so any shown toast counts
        for (int i = 0; i < 500 && !ShadowToast.showedToast(text); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(text, ShadowToast.showedToast(text));
    }

    @Test
    public void explicitCheckShowsNewVersionOrLatest() throws Exception {
        server.add(new Gson().toJson(record(1, "m")));
        // An answer with version code 1 ends in the latestLabel toast.
        UpdateManager.checkUpdate(true, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast(UpdateManager.checkingText));
        awaitToast(UpdateManager.latestLabel);
        server.add(new Gson().toJson(record(3, "m")));
        // With answers for codes 3 and 2 queued, the toast names version 1.3.
        server.add(new Gson().toJson(record(2, "m")));
        UpdateManager.checkForUpdate(true, false);
        awaitToast("有新版本 1.3");
        // With the server stopped, the check ends in errorMessage.
        server.stop();
        UpdateManager.checkUpdate(true, false);
        awaitToast(UpdateManager.errorMessage);
    }

    @Test
    public void silentCheckReusesFreshAnswerBackgroundCheckAsks() throws Exception {
        server.add(new Gson().toJson(record(2, "m")));
        // A check with false as its first argument still shows the new-version toast, after one
        // request.
        UpdateManager.checkUpdate(false, false);
        awaitToast("有新版本 1.2");
        assertEquals(1, server.requests.get());
        ShadowToast.reset();
        // A second such check shows the same toast after only one idle and makes no request, even
        // 200 ms later, so it answers from the kept response.
        UpdateManager.checkUpdate(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("有新版本 1.2", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        assertEquals(1, server.requests.get());
        // After a response saved with 0 as its second argument, checkForUpdate(false, …) asks the
        // server again.
        UpgradeStorage.saveParcelable(KEY, new UpgradeResponse(record(2, "m"), 0));
        UpdateManager.checkForUpdate(false, false);
        for (int i = 0; i < 250 && server.requests.get() < 2; i++) Thread.sleep(20);
        assertEquals(2, server.requests.get());
        // checkInBackground makes another request, the third one.
        UpdateManager.checkInBackground();
        for (int i = 0; i < 250 && server.requests.get() < 3; i++) Thread.sleep(20);
        assertEquals(3, server.requests.get());
    }

    @Test
    public void installIsRecordedWhenConfirmedOrMd5Matches() throws Exception {
        File file = File.createTempFile("upgrade", ".apk");
        Files.write(file.toPath(), "hello".getBytes());
        UpgradeStorage.saveParcelable(KEY, new UpgradeResponse(record(2, "5D41402ABC4B2A76B9719D911017C592"), 1));
        int before = EventTracker.instance.events.size();
        // reportInstall(false) records nothing; reportInstall(true) records one "install" event.
        UpdateManager.reportInstall(false);
        UpdateManager.reportInstall(true);
        assertEquals(before + 1, EventTracker.instance.events.size());
        assertEquals("install", EventTracker.instance.events.get(before).type);
        // A file holding "hello" adds an event, while the same file rewritten to "other" adds
        // none, so recording depends on the file content matching the md5 in the kept response.
        UpdateManager.installFromFile(file);
        assertEquals(before + 2, EventTracker.instance.events.size());
        Files.write(file.toPath(), "other".getBytes());
        UpdateManager.installFromFile(file);
        assertEquals(before + 2, EventTracker.instance.events.size());
        // Each call returns a separate object.
        assertNotSame(UpdateManager.getCachedUpgrade(), UpdateManager.getCachedUpgrade());
    }

    @Test
    public void pendingUpdateTaskIsMadeOnceFromKeptRecord() throws Exception {
        // No answer is queued, so the check ends in latestLabel and no pending update exists.
        UpdateManager.checkUpdate(true, false);
        awaitToast(UpdateManager.latestLabel);
        assertNull(UpdateManager.getPendingUpdate());
        UpgradeStorage.saveParcelable(KEY, new UpgradeResponse(record(2, "abc"), 1));
        // The task is built from the kept record: its url, the configured download folder,
        // apkInfo's md5 and state 1.
        DownloadTask task = UpdateManager.getPendingUpdate();
        assertEquals("http://h/a.apk", task.url);
        assertEquals(UpdateConstants.instance.downloadDir.getAbsolutePath(), task.dirPath);
        assertEquals("abc", task.md5);
        assertEquals(1, task.state);
        UpgradeStorage.saveParcelable(KEY, new UpgradeResponse(record(3, "def"), 1));
        // A later saved record does not replace the task: the same object comes back.
        assertSame(task, UpdateManager.getPendingUpdate());
    }

    @Test
    public void updateInfoFromRecordAndFromNull() {
        // md5 comes from versionInfo ("v"), not from apkInfo ("abc"), and imageTitle comes from
        // the IMG_title extra.
        UpdateInfo info = new UpdateInfo(record(2, "abc"));
        assertEquals(2, info.versionCode);
        assertEquals("v", info.md5);
        assertEquals("http://h/a.apk", info.apkUrl);
        assertEquals(5, info.apkSize);
        assertEquals("t", info.imageTitle);
        // A null record gives an empty downloadUrl, updateType 1 and a null md5.
        UpdateInfo empty = new UpdateInfo(null);
        assertEquals("", empty.downloadUrl);
        assertEquals(1, empty.updateType);
        assertNull(empty.md5);
    }
}
