/*
 * Names layout resource ids as fixed integer literals, apart from the resources.LayoutIds
 * constants the dialogs inflate. Each value is distinct, and as compile-time constants they are
 * inlined into callers, so an edit needs those callers rebuilt.
 */
package app.ids;

public final class LayoutRes {
    /**
     * Each field is an id to pass to an inflater or setContentView, not a view or layout object.
     */
    public static final int fragmentIconPicker = 2131492945;
    public static final int activityAbout = 2131492893;
    public static final int popupAddMenu = 2131493030;
    public static final int fragmentCalendar = 2131492908;
    public static final int itemRecord = 2131492962;
    public static final int activityPolicy = 2131492912;
    public static final int layoutHeader = 2131492954;
    public static final int fragmentBillChart = 2131492947;
    public static final int layoutRecordTabs = 2131492906;
    public static final int layoutPage = 2131492916;
    public static final int itemIcon = 2131492955;
    public static final int scrollPanel = 2131492913;
    public static final int fragmentSettings = 2131492952;
    public static final int itemRecordFooter = 2131492959;
    public static final int activityAccountMain = 2131492892;
    public static final int activityAddAccount = 2131492894;
    public static final int fragmentBillCalendar = 2131492951;
    public static final int layoutAvatar = 2131492941;
    public static final int itemDaySummary = 2131492961;
    public static final int layoutBanner = 2131492915;
    public static final int itemRecordHeader = 2131492960;
    public static final int activityBill = 2131492898;
}
