/*
 * Rotates the whole drawn content of a TextView by a stored angle in degrees around the view's
 * centre.
 */
package com.ralrobex.scanlibrary.img;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that draws its text turned by degrees (setDegrees) around its centre.
 */
public class LeanTextView extends TextView {
    private int degrees;

    public LeanTextView(Context context) {
        super(context);
    }

    public LeanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getDegrees() {
        return degrees;
    }

    public void setDegrees(int degrees) {
        this.degrees = degrees;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the rotation limited to this draw pass; the angle pivots at half
        // the width and half the height.
        canvas.save();
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
