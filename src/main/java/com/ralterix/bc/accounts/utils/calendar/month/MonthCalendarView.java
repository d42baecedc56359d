/*
 * Draws a month as a grid of seven equal rows by seven columns, with the first row for week-day
 * names. A GestureDetector turns touches into day selection and month paging. year, month and
 * selectedDay are the shared state; onDraw and dayAt both derive the first day's column and the
 * day count from them through monthShape, so drawing and hit testing agree. Changes are reported
 * to the listener.
 */
package com.ralterix.bc.accounts.utils.calendar.month;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

import widget.CalendarClickListener;

/**
 * Month calendar: a row of week-day names and the days of the shown month in a 7-column grid, the selected day
 * marked. A tap on a day selects it; a horizontal fling shows the next or previous month.
 */
public class MonthCalendarView extends View {
    /**
     * Each index matches a column from monthShape, where column 0 holds Calendar.SUNDAY.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private CalendarClickListener listener;
    private int year;
    /**
     * Zero-based as in Calendar.MONTH, and passed to the listener that way.
     */
    private int month;
    private int selectedDay;

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH);
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        markPaint.setColor(Color.rgb(245, 124, 0));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event keeps the view receiving the rest of the
                // gesture; without it, taps and flings never arrive.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int day = dayAt(e.getX(), e.getY());
                if (day > 0) {
                    selectedDay = day;
                    invalidate();
                    if (listener != null) listener.onDateSelected(year, month, day);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                // A leftward fling (negative velocity) shows the next month, and a rightward one
                // the previous month.
                showMonth(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
    }

    public void setOnCalendarClickListener(CalendarClickListener listener) {
        this.listener = listener;
    }

    private void showMonth(int step) {
        Calendar calendar = Calendar.getInstance();
        // Starting from day 1 keeps the month step exact; selectedDay is then clamped, so 31
        // January moved forward becomes 28 February in a non-leap year.
        calendar.set(year, month, 1);
        calendar.add(Calendar.MONTH, step);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        selectedDay = Math.min(selectedDay, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        invalidate();
        if (listener != null) listener.onMonthChanged(year, month, selectedDay);
    }

    /** Column of the month's first day (0 = Sunday) and the number of days. */
    private int[] monthShape() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        return new int[]{calendar.get(Calendar.DAY_OF_WEEK) - 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)};
    }

    private int dayAt(float x, float y) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 7f;
        // Row 0 is the header, so it becomes -1 and is rejected. With 100 px cells and a month
        // starting in column 3, a tap at (350, 150) gives row 0, column 3 and day 1; a tap at (50,
        // 150) gives day -2, a blank cell, so 0 is returned.
        int row = (int) (y / cellHeight) - 1;
        int column = (int) (x / cellWidth);
        int[] shape = monthShape();
        int day = row * 7 + column - shape[0] + 1;
        return row < 0 || column > 6 || day < 1 || day > shape[1] ? 0 : day;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 7f;
        // ascent is negative, so this baseline centres the text vertically within one cell height.
        float baseline = (cellHeight - textPaint.ascent() - textPaint.descent()) / 2;
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), baseline, textPaint);
        }
        int[] shape = monthShape();
        for (int day = 1; day <= shape[1]; day++) {
            // Days run left to right from the first day's column. A 31-day month starting in
            // column 6 ends in cell 36, drawn in grid row 6 counting the header as row 0, the last
            // of the seven rows.
            int cell = shape[0] + day - 1;
            float cx = cellWidth * (cell % 7 + 0.5f);
            float top = cellHeight * (cell / 7 + 1);
            if (day == selectedDay) {
                canvas.drawCircle(cx, top + cellHeight / 2, Math.min(cellWidth, cellHeight) * 0.4f, markPaint);
            }
            textPaint.setColor(day == selectedDay ? Color.WHITE : Color.rgb(33, 33, 33));
            canvas.drawText(String.valueOf(day), cx, top + baseline, textPaint);
        }
    }
}
