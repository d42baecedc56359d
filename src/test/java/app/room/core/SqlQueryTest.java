/*
 * Checks SqlQuery.getHandler across threads. On the main thread it returns a Handler on the main
 * looper. On any other thread it returns null until the handler field is set, and after that it
 * returns that same handler. getTracker must return the shared InvalidationTracker instance.
 */
package app.room.core;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqlQueryTest {

    @Test
    public void handlerOnMainThreadOnlyUnlessSet() throws Exception {
        SqlQuery query = new SqlQuery();
        Handler main = query.getHandler();
        assertTrue(main instanceof Handler);
        assertSame(Looper.getMainLooper(), main.getLooper());

        // A one-element array lets the lambda store its result. The "unset" marker tells a thread
        // that never ran apart from one that returned null.
        Object[] offMain = {"unset"};
        Thread thread = new Thread(() -> offMain[0] = query.getHandler());
        thread.start();
        // join makes the thread's write visible before it is read.
        thread.join();
        assertNull(offMain[0]);

        query.handler = main;
        Thread withHandler = new Thread(() -> offMain[0] = query.getHandler());
        withHandler.start();
        withHandler.join();
        assertSame(main, offMain[0]);
        assertSame(InvalidationTracker.Companion.getInstance(), query.getTracker());
    }
}
