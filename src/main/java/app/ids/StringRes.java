/*
 * Holds the resource id of the app name string as a fixed constant.
 */
package app.ids;

public final class StringRes {
    public static final int appName = 2131755748;
}
