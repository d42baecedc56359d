package app.ids;

/**
 * Compile-time constants: callers get the numbers copied in, so an edit reaches a caller only once
 * it is recompiled. Every value in this class is distinct.
 */
public final class LayoutRes {
    public static final int layoutRoot = 2131492945;
    public static final int layoutTitle = 2131492893;
    public static final int layoutContent = 2131493030;
    public static final int layoutSwitch = 2131492908;
    public static final int layoutDialog = 2131492962;
    public static final int layoutItem = 2131492912;
    public static final int layoutHeader = 2131492954;
    public static final int layoutFooter = 2131492947;
    public static final int layoutContext = 2131492906;
    public static final int layoutPage = 2131492916;
    public static final int layoutRow = 2131492955;
    public static final int layoutList = 2131492913;
    public static final int layoutGrid = 2131492952;
    public static final int layoutCard = 2131492959;
    public static final int layoutButton = 2131492892;
    public static final int layoutLabel = 2131492894;
    public static final int layoutIcon = 2131492951;
    public static final int layoutAvatar = 2131492941;
    public static final int layoutPreview = 2131492961;
    public static final int layoutBanner = 2131492915;
    public static final int layoutImage = 2131492960;
    public static final int layoutSettings = 2131492898;
}
