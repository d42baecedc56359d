package ui.beta;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import util.DisplayUtils;

/**
 * Gives a button of the code-built dialog layout its background once, before it is first drawn:
 * a rounded frame of cornerDp and strokeDp (fully rounded in style 2), filled grey while pressed.
 */
public class BetaPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    private final int cornerDp;
    private final int style;
    private final TextView view;
    private final int strokeDp;

    public BetaPreDrawListener(int cornerDp, int style, TextView view, int strokeDp) {
        this.cornerDp = cornerDp;
        this.style = style;
        this.view = view;
        this.strokeDp = strokeDp;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, frame(Color.LTGRAY));
        background.addState(new int[]{}, frame(Color.WHITE));
        view.setBackgroundDrawable(background);
        return true;
    }

    private GradientDrawable frame(int fill) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setStroke(DisplayUtils.dipToPx(view.getContext(), strokeDp), Color.LTGRAY);
        drawable.setCornerRadius(style == 2 ? view.getHeight() / 2f
                : DisplayUtils.dipToPx(view.getContext(), cornerDp));
        return drawable;
    }
}
