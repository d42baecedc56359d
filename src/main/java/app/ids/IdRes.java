package app.ids;

/**
 * Compile-time constants: Java copies them into callers, so changes need those callers recompiled.
 */
public final class IdRes {
    public static final int titleBar = 2131165270;
    public static final int imageView = 2131165269;
    public static final int titleText = 2131165618;
}
