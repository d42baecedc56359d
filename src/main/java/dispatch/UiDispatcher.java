package dispatch;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs Runnables on the main thread.
 */
public class UiDispatcher {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
