/*
 * Checks ReportLog's static switch. While enabled is false, the logging calls return false and
 * write nothing under logTag. Once it is true, each call returns true and writes one entry with
 * its level's priority. The flag is static, so @After turns it off again and it does not leak into
 * other tests.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReportLogTest {

    @After
    public void off() {
        ReportLog.enabled = false;
    }

    @Test
    public void silentWhenOffAndLoggedByLevelWhenOn() {
        assertFalse(ReportLog.error("lost %d", 1));
        assertFalse(ReportLog.errorThrowable(new IllegalStateException("boom")));
        assertTrue(ShadowLog.getLogsForTag(ReportLog.logTag).isEmpty());

        ReportLog.enabled = true;
        assertTrue(ReportLog.info("i"));
        assertTrue(ReportLog.debug("d"));
        // The arguments are applied as a format: "saved %d of %s" with 3 and "4" gives "saved 3 of
        // 4".
        assertTrue(ReportLog.warn("saved %d of %s", 3, "4"));
        // The '%' inside the exception message comes out unchanged in the logged text.
        assertTrue(ReportLog.errorThrowable(new IllegalStateException("boom 100%")));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(ReportLog.logTag);
        assertEquals(4, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals(Log.DEBUG, logs.get(1).type);
        assertEquals("saved 3 of 4", logs.get(2).msg);
        assertEquals(Log.WARN, logs.get(2).type);
        assertEquals(Log.ERROR, logs.get(3).type);
        assertTrue(logs.get(3).msg.startsWith("java.lang.IllegalStateException: boom 100%"));
        // The entry starts with the exception's class and message, followed by stack frames that
        // include this test.
        assertTrue(logs.get(3).msg.contains("at app.storage.ReportLogTest"));
    }
}
