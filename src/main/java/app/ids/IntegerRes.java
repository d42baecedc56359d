/*
 * Holds the resource ids of two integer values, not the widths themselves.
 */
package app.ids;

public final class IntegerRes {
    public static final int dialogMaxWidth = 2131558415;
    public static final int dialogMinWidth = 2131558414;
}
