package update;

/**
 * Constants of the upgrade dialogs.
 */
public class UpdateConstants {

    /** Layout of a dialog: 0 builds it in code, any other value is a layout resource id. */
    public static class Layout {
        public static final int IN_CODE = 0;
    }
}
