/*
 * Gives the DAO tests the app's database singleton, builds BillRecord fixtures and runs database
 * work away from the main thread. Each offMain call starts its own thread and blocks on
 * FutureTask.get, so clears and inserts are complete before the test goes on. idleUntil handles
 * the other direction: it pumps the main looper for results posted back from background work.
 */
package app.core;

import android.os.Looper;

import com.ralterix.bc.accounts.db.AccountsDataBase;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import entity.BillRecord;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the app's database off the main thread, and waiting for the app's background work. */
final class Records {
    static AccountsDataBase db() {
        return AccountsDataBase.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * An exception thrown by the work comes out of get wrapped in an ExecutionException.
     */
    static <T> T offMain(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    static void clear() throws Exception {
        // clearAllTables returns nothing, so the lambda returns null to fit Callable.
        offMain(() -> { db().clearAllTables(); return null; });
    }

    /**
     * Only these eight fields are set; every other field keeps its default.
     */
    static BillRecord record(String yyyy, String mm, String dd, int type, float money, String tag, int tagId, long date) {
        BillRecord r = new BillRecord();
        r.dateYYYY = yyyy;
        r.dateMM = mm;
        r.dateDD = dd;
        r.type = type;
        r.money = money;
        r.tag = tag;
        r.tagId = tagId;
        r.date = date;
        return r;
    }

    static void insert(BillRecord... records) throws Exception {
        // All records are inserted on one thread, in argument order.
        offMain(() -> { for (BillRecord r : records) db().accountsDao().insertRecord(r); return null; });
    }

    /** Runs the main looper until the condition holds (background threads post their results there). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 10 ms, about one second. Nothing fails on timeout; the caller just
        // reads whatever value is there, possibly null.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs anything posted after the final check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
