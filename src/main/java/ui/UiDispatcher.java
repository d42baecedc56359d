/*
 * Posts each UiMessage to a handler on the main looper, so code on any thread can report an
 * upgrade state or show a short toast. The context is read when the message runs, not when it is
 * posted.
 */
package ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import common.UiMessage;
import common.UpdateConstants;

/**
 * Delivers the update module's messages on the main thread: texts as toasts, states to the listener.
 */
public class UiDispatcher {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(final UiMessage message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Context context = UpdateConstants.instance.context;
                // Messages with any other code, or without the listener or context they need, are
                // dropped.
                if (message.what == 18 && message.listener != null) {
                    message.listener.onUpgradeState(message.state, message.manual);
                } else if (message.what == 5 && context != null) {
                    Toast.makeText(context, message.text, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
