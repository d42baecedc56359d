// Stand-in for the chart library's LineChart view (library not on Maven Central): keeps the data,
// parts and settings it is given, and draws each data set as a plain line against its y axis, with
// the set's circles and the legend's labels.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

/**
 * Nothing here reacts to touch: the touch, drag, scale, pinch-zoom and highlight settings are only
 * stored, whereas the library's chart pans, zooms and highlights by them.
 */
public class LineChart extends View implements LineDataProvider {
    private LineData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean touchEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    private boolean highlightPerDragEnabled = true;
    private boolean pinchZoom;
    private ValueAnimator animator;
    private float phaseX = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    /** Takes the axes' ranges from the data again and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) {
            // The axes take the data's bounds as they are; the library's y axes add spacing above
            // and below, 10% of the range each by default.
            axisLeft.calculate(data.getYMin(YAxis.AxisDependency.LEFT), data.getYMax(YAxis.AxisDependency.LEFT));
            axisRight.calculate(data.getYMin(YAxis.AxisDependency.RIGHT), data.getYMax(YAxis.AxisDependency.RIGHT));
            xAxis.calculate(data.getXMin(), data.getXMax());
        }
        invalidate();
    }

    @Override
    public float getYChartMax() {
        return Math.max(axisLeft.getAxisMaximum(), axisRight.getAxisMaximum());
    }

    @Override
    public float getYChartMin() {
        return Math.min(axisLeft.getAxisMinimum(), axisRight.getAxisMinimum());
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public boolean isDrawGridBackgroundEnabled() {
        return drawGridBackground;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    /** Draws the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** The last animation started, null when none. */
    public ValueAnimator getAnimator() {
        return animator;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + 8 * density;
        float top = getPaddingTop() + 8 * density;
        float right = getWidth() - getPaddingRight() - 8 * density;
        float bottom = getHeight() - getPaddingBottom() - (legend.isEnabled() ? 24 : 8) * density;
        // Without data the view stays blank; the library's chart draws its no-data text instead.
        if (data == null || right <= left || bottom <= top) {
            return;
        }
        // Drawing skips grid lines, grid background, description, axis labels and value texts, and
        // ignores the legend's form, alignment and orientation, all of which the library draws or
        // honours.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getTextColor());
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            paint.setColor(axis.getTextColor());
            float x = axis == axisLeft ? left : right;
            if (axis.isDrawAxisLineEnabled()) {
                canvas.drawLine(x, top, x, bottom, paint);
            }
            if (axis.isDrawZeroLineEnabled()) {
                float y = toY(0f, axis, top, bottom);
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        float xRange = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        float width = (right - left) * phaseX;
        for (LineDataSet set : data.getDataSets()) {
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
            Path path = new Path();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = left + (e.getX() - xAxis.getAxisMinimum()) / xRange * (right - left);
                if (x > left + width) {
                    break;
                }
                float y = toY(e.getY(), axis, top, bottom);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.getColor());
            }
            canvas.drawPath(path, paint);
        }
        if (legend.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(legend.getTextSize() * density);
            float x = left;
            for (LineDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, bottom + 10 * density, x + 12 * density, bottom + 14 * density, paint);
                paint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), x + 16 * density, bottom + 18 * density, paint);
                x += (24 + set.getLabel().length() * legend.getTextSize()) * density;
            }
        }
    }

    private static float toY(float value, YAxis axis, float top, float bottom) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return bottom - (value - axis.getAxisMinimum()) / range * (bottom - top);
    }
}
