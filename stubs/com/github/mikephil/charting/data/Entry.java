// Stand-in for the chart library's Entry (library not on Maven Central): one point, x and y.
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    /** The value a formatter shows for this entry: its y. */
    public float getValue() {
        return y;
    }
}
