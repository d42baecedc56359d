package util;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Swaps a view's background between its pressed and normal drawable while it is touched (mode 1).
 */
public class ThemeTouchListener implements View.OnTouchListener {

    private final Drawable pressed;
    private final Drawable normal;

    public ThemeTouchListener(int mode, Drawable pressed, Drawable normal) {
        this.pressed = pressed;
        this.normal = normal;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setBackgroundDrawable(pressed);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setBackgroundDrawable(normal);
                break;
            default:
                break;
        }
        // The click itself is left to the view.
        return false;
    }
}
