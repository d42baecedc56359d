package util;

/**
 * Colour palette of the upgrade dialogs; flag100 is the default one.
 */
public class ThemeColors {

    public static ThemeColors flag100 = new ThemeColors();
}
