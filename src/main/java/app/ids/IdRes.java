/*
 * Collects view ids under one class so screens can refer to them by name. Most fields copy R.id
 * values, which the build generates, so they follow the layouts; the first three are literal
 * integers that change only when edited here. The names toggle, value, subtitle and title match
 * the SettingRowBinding fields that the settings screen uses.
 */
package app.ids;

import app.R;

public final class IdRes {
    /**
     * A fixed literal, unlike the R.id-backed fields below; if the resource table renumbers this
     * view, this value does not follow.
     */
    public static final int titleBar = 2131165270;
    public static final int imageView = 2131165269;
    public static final int titleText = 2131165618;
    // View ids the screens and bindings look up: the aapt R values of the ids of the same names.
    public static final int actionText = R.id.actionText;
    public static final int avatarId = R.id.avatarId;
    public static final int billItem = R.id.billItem;
    public static final int bottomBarId = R.id.bottomBarId;
    public static final int bottomLayoutId = R.id.bottomLayoutId;
    public static final int cardHeader = R.id.cardHeader;
    public static final int cardSubtitleText = R.id.cardSubtitleText;
    public static final int chartContainer = R.id.chartContainer;
    public static final int chartFrameId = R.id.chartFrameId;
    public static final int chartId = R.id.chartId;
    public static final int companionIcon = R.id.companionIcon;
    /**
     * container and fragmentContainer are different ids, as are header and headerId, and title and
     * titleId; findViewById returns null for an id absent from the tree, so picking the wrong one
     * of a pair finds nothing.
     */
    public static final int container = R.id.container;
    public static final int contentContainer = R.id.contentContainer;
    public static final int detailId = R.id.detailId;
    public static final int eventListId = R.id.eventListId;
    public static final int expenseItem = R.id.expenseItem;
    public static final int footerText = R.id.footerText;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int header = R.id.header;
    public static final int headerId = R.id.headerId;
    public static final int iconId = R.id.iconId;
    public static final int imageId = R.id.imageId;
    public static final int incomeItem = R.id.incomeItem;
    public static final int itemIcon = R.id.itemIcon;
    public static final int itemLabel = R.id.itemLabel;
    public static final int labelId = R.id.labelId;
    public static final int left = R.id.left;
    public static final int leftLayoutId = R.id.leftLayoutId;
    public static final int leftText = R.id.leftText;
    public static final int logoId = R.id.logoId;
    public static final int monthCalendarId = R.id.monthCalendarId;
    public static final int msgText = R.id.msgText;
    public static final int nameId = R.id.nameId;
    public static final int nameText = R.id.nameText;
    public static final int right = R.id.right;
    public static final int rightLayoutId = R.id.rightLayoutId;
    public static final int rightText = R.id.rightText;
    public static final int scheduleLayoutId = R.id.scheduleLayoutId;
    public static final int scheduleRecyclerId = R.id.scheduleRecyclerId;
    public static final int scrollView = R.id.scrollView;
    public static final int settingsItem = R.id.settingsItem;
    public static final int statusText = R.id.statusText;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleText = R.id.subtitleText;
    public static final int tabs = R.id.tabs;
    public static final int textId = R.id.textId;
    public static final int title = R.id.title;
    public static final int titleId = R.id.titleId;
    public static final int toggle = R.id.toggle;
    public static final int value = R.id.value;
    public static final int viewPagerId = R.id.viewPagerId;
    public static final int weekCalendarId = R.id.weekCalendarId;
}
