package app.room.core;

import android.os.Looper;

/**
 * Where query results are handed back; Handler posts them to a looper's thread.
 */
public interface UpdateStore {

    class Handler extends android.os.Handler implements UpdateStore {
        public Handler(Looper looper) {
            super(looper);
        }
    }
}
