/*
 * Holds one attribute resource id as a fixed integer constant.
 */
package app.ids;

public final class AttrRes {
    public static final int attrInitial = 2130903040;
}
