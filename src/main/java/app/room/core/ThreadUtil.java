package app.room.core;

import android.os.Looper;

public final class ThreadUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * False off the main thread, and where no main looper is usable.
         */
        public boolean isMainThread() {
            Object looper = SqlQuery.mainLooper();
            return looper != null && ((Looper) looper).isCurrentThread();
        }
    }
}
