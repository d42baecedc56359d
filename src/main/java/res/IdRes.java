package res;

import app.R;

/**
 * View ids the row and page bindings look up: the aapt R values of the ids of the same names.
 */
public final class IdRes {
    public static final int contentLayout = R.id.contentLayout;
    public static final int divider = R.id.divider;
    public static final int editText = R.id.editText;
    public static final int firstText = R.id.firstText;
    public static final int frameLayout = R.id.frameLayout;
    public static final int icon = R.id.icon;
    public static final int imageView = R.id.imageView;
    public static final int keyboardImage = R.id.keyboardImage;
    public static final int keyboardText = R.id.keyboardText;
    public static final int keyboardView = R.id.keyboardView;
    public static final int label = R.id.label;
    public static final int recyclerView = R.id.recyclerView;
    public static final int secondText = R.id.secondText;
    public static final int subtitle = R.id.subtitle;
    public static final int textView = R.id.textView;
    public static final int thirdText = R.id.thirdText;
    public static final int title = R.id.title;
    public static final int webView = R.id.webView;
}
