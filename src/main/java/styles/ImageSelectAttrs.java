/*
 * Holds int constants for style attribute handling: two index values, several flag values (some
 * numbers repeat under different names) and int arrays of attribute identifiers.
 */
package styles;

public final class ImageSelectAttrs {
    /**
     * Indices 4 and 5 are the last two slots of the six-element ITEM_ATTRS and ITEM_ATTRS_ALT
     * arrays.
     */
    public static final int SELECTED_DRAWABLE_INDEX = 4;
    public static final int UNSELECTED_DRAWABLE_INDEX = 5;

    public static final int ATTR_STATE_NONE = 0;
    public static final int ATTR_STATE_DEFAULT = 0;

    public static final int ATTR_FLAG_ONE = 1;
    public static final int ATTR_FLAG_THREE = 3;

    public static final int ATTR_FLAG_ENABLED = 1;
    public static final int ATTR_FLAG_THREE_ALT = 3;

    public static final int ATTR_FLAG_TWO = 2;
    public static final int ATTR_FLAG_ZERO = 0;
    public static final int ATTR_FLAG_TWO_ALT = 2;

    public static final int ATTR_FLAG_VALUE_ONE = 1;

    /**
     * ITEM_ATTRS_ALT holds the same six values in the same order.
     */
    public static final int[] ITEM_ATTRS = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] CHECK_ATTRS = {16842960, 16843161};
    /**
     * Its first value is the single value in CLICK_ATTRS and the second value in CHECK_ATTRS.
     */
    public static final int[] BORDER_ATTRS = {16843161, 16843849, 16843850, 16843851};
    public static final int[] IMAGE_ATTRS = {16843173, 16843551, 2130968620};
    public static final int[] TEXT_ATTRS = {2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232};
    public static final int[] LAYOUT_ATTRS = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969224, 2130969233, 2130969234, 2130969235, 2130969845};
    public static final int[] ITEM_LAYOUT_ID = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Its first value matches the first value of IMAGE_ATTRS.
     */
    public static final int[] STATE_ATTRS = {16843173, 16844052};
    public static final int[] ITEM_ATTRS_ALT = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] CLICK_ATTRS = {16843161};
}
