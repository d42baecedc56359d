package ids;

import app.R;

/**
 * Xml resource ids: the aapt R values of the xml resources of the same names.
 */
public final class XmlIds {
    public static final int keypad = R.xml.keypad;
}
