/*
 * Exposes one style resource identifier as a constant.
 */
package styles;

public final class ImageSelectStyles {
    // 静态成员变量声明
    public static final int ITEM_STYLE_ID = 2131230805;
}
