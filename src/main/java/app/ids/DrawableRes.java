/*
 * Maps readable names to drawable resource ids written as integer literals. As static final ints
 * they are compile-time constants that javac copies into every caller, so a changed value reaches
 * callers only when they are recompiled. The values are not read from R, so they stay as written
 * here even if the resource table changes.
 */
package app.ids;

public final class DrawableRes {
    /**
     * All 54 values are distinct, so each name points to a different drawable; a new entry needs a
     * value not already in this list.
     */
    public static final int drawableBack = 2131230847;
    public static final int drawableLogo = 2131230883;
    public static final int drawableAdd = 2131230836;
    public static final int drawableArrow = 2131230857;
    public static final int drawableClose = 2131230880;
    public static final int drawableCheck = 2131230877;
    public static final int drawableEdit = 2131230873;
    public static final int drawableHome = 2131230867;
    public static final int drawableMenu = 2131230840;
    public static final int drawableSearch = 2131230866;
    public static final int drawableSend = 2131230876;
    public static final int drawableShare = 2131230886;
    public static final int drawableDialog = 2131230856;
    public static final int drawableStar = 2131230878;
    public static final int drawableHeart = 2131230881;
    public static final int drawableBell = 2131230885;
    public static final int drawableFolder = 2131230888;
    public static final int drawableFile = 2131230872;
    public static final int drawableCamera = 2131230858;
    public static final int drawableGallery = 2131230842;
    public static final int drawableMail = 2131230851;
    public static final int drawableLock = 2131230863;
    public static final int drawableMap = 2131230871;
    public static final int drawableUser = 2131230879;
    public static final int drawablePhone = 2131230848;
    public static final int drawableWifi = 2131230884;
    public static final int drawableGlobe = 2131230839;
    public static final int drawableCloud = 2131230887;
    public static final int drawableSun = 2131230882;
    public static final int drawableMoon = 2131230865;
    /**
     * A name says nothing certain about the image; the drawable shown is whatever the resource
     * table assigns to the number.
     */
    public static final int drawableWarning = 2131230845;
    public static final int drawableInfo = 2131230852;
    public static final int drawableError = 2131230868;
    public static final int drawableSuccess = 2131230889;
    public static final int drawableBadge = 2131230843;
    public static final int drawableCart = 2131230869;
    public static final int drawableTag = 2131230850;
    public static final int drawableKey = 2131230861;
    public static final int drawableGift = 2131230853;
    public static final int drawableFlag = 2131230835;
    public static final int drawableBook = 2131230837;
    public static final int drawablePen = 2131230875;
    public static final int drawableNote = 2131230849;
    public static final int drawableClock = 2131230874;
    public static final int drawablePush = 2131230859;
    public static final int drawablePin = 2131230846;
    public static final int drawableTrash = 2131230855;
    public static final int drawableRefresh = 2131230860;
    public static final int drawableLink = 2131230844;
    public static final int drawableFilter = 2131230854;
    public static final int drawableSettings = 2131230838;
    public static final int drawableHelp = 2131230870;
    public static final int drawableLogout = 2131230862;
    public static final int drawableMore = 2131230864;
}
