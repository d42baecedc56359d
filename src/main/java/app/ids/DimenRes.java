/*
 * Holds one dimension resource id as a fixed integer constant, not a size.
 */
package app.ids;

public final class DimenRes {
    public static final int dimenPadding = 2131886080;
}
