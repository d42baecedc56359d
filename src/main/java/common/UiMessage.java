package common;

import strategy.UpdateListener;

/**
 * A message of the update module for the main thread: 5 shows text, 18 tells the listener a
 * state (see UpdateListener).
 */
public class UiMessage {
    public final int what;
    public final UpdateListener listener;
    public final int state;
    public final boolean manual;
    public final String text;

    public UiMessage(int what, UpdateListener listener, int state, boolean manual) {
        this.what = what;
        this.listener = listener;
        this.state = state;
        this.manual = manual;
        this.text = null;
    }

    public UiMessage(int what, String text) {
        this.what = what;
        this.listener = null;
        this.state = 0;
        this.manual = false;
        this.text = text;
    }
}
