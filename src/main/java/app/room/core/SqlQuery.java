/*
 * Holds per-query flags, an executor and lazily resolved collaborators. getTracker falls back to
 * the InvalidationTracker companion instance when no tracker is set. getHandler builds a
 * main-looper Handler only when called on the main thread.
 */
package app.room.core;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SqlQuery {
    /**
     * One cached thread pool shared by every instance unless executor is replaced.
     */
    private static final ExecutorService sharedExecutor = Executors.newCachedThreadPool();
    boolean mainThreadOnly = true;
    boolean trackQueries = true;
    boolean logEnabled = true;
    boolean strictMode = true;
    boolean debug = true;
    boolean released;
    boolean cached;
    boolean pending;
    ExecutorService executor = sharedExecutor;
    List<Object> results;
    InvalidationTracker tracker;
    Handler handler;

    SqlQuery() {

    }

    static Object mainLooper() {
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException exception) {
            // Looper can be unusable outside an Android runtime; report no main looper then.
            return null;
        }
    }

    InvalidationTracker getTracker() {
        if (tracker != null) {
            return tracker;
        }
        // The tracker field is not filled in, so each call asks the companion again.
        return InvalidationTracker.Companion.getInstance();
    }

    Handler getHandler() {
        if (handler != null) {
            return handler;
        }

        // Off the main thread, or when no main looper exists, null is returned.
        if (ThreadUtil.Companion.isMainThread()) {
            Object looper = mainLooper();
            if (looper != null) {
                return new Handler((Looper) looper);
            }
        }
        return null;
    }
}
