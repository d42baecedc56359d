/*
 * Types key sequences into the amount keypad through the listener it registers on a KeyboardView,
 * then checks the field text and the values passed to its result listener. Each test builds a
 * fresh activity, field and keypad in the setup method. The field text carries over from one type
 * call to the next within a test, so later sequences continue from what earlier ones left.
 * Submitted values pile up in one list per test.
 */
package app.core;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import keypad.AmountKeyboard;

import static org.junit.Assert.assertEquals;

/** The keypad's input rules, key by key, as the record screen's keypad applies them. */
@RunWith(RobolectricTestRunner.class)
public class AmountKeyboardTest {
    private EditText field;
    private KeyboardView.OnKeyboardActionListener keys;
    /**
     * Collects each value the keypad reports through setResultListener, in order; JUnit makes a
     * new test instance, and so a new list, for every test.
     */
    private final List<Float> submitted = new ArrayList<>();

    @Before
    public void keypad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        field = new EditText(activity);
        KeyboardView view = new KeyboardView(activity, null);
        AmountKeyboard keyboard = new AmountKeyboard(activity, activity, field, view);
        keyboard.setResultListener(submitted::add);
        // The listener is read back from the view by reflection, so key presses go through exactly
        // what AmountKeyboard installed on the view.
        keys = ReflectionHelpers.callInstanceMethod(view, "getOnKeyboardActionListener");
    }

    private String type(String input) {
        for (char c : input.toCharArray()) {
            // '+' sends 157, '-' sends 156, '=' sends KEYCODE_CANCEL as the confirm key and '<'
            // sends KEYCODE_DELETE; any other character sends its own char code, e.g. '5' sends
            // 53.
            int code = c == '+' ? 157 : c == '-' ? 156 : c == '=' ? Keyboard.KEYCODE_CANCEL : c == '<' ? Keyboard.KEYCODE_DELETE : c;
            keys.onKey(code, new int[]{code});
        }
        return field.getText().toString();
    }

    @Test
    public void operatorsNeedANumberBeforeThem() {
        assertEquals("", type("+-"));
        // Once "5+" is shown, each further operator key is dropped.
        assertEquals("5+", type("5+-+"));
    }

    @Test
    public void eachNumberTakesOnePoint() {
        assertEquals("1.2", type("1.2."));
        // This continues from "1.2", so the second operand is held to one point as well.
        assertEquals("1.2+3.4", type("+3.4."));
    }

    @Test
    public void aSecondOperatorCollapsesTheFirstTwoOperands() {
        // 12.5 + 7.5 collapses to 20, shown with two decimals as "20.00" before the new '+';
        // delete then removes only that operator.
        assertEquals("20.00+", type("12.5+7.5+"));
        assertEquals("20.00", type("<"));
    }

    @Test
    public void confirmSubmitsTheResultButNotZero() {
        // 0 + 0 is confirmed but never reaches the listener; only the later 1.5 does.
        type("0+0=");
        assertEquals(0, submitted.size());
        type("+1.5=");
        assertEquals(List.of(1.5f), submitted);
    }

    @Test
    public void aLeadingMinusIsKeptThroughTheNextOperation() {
        // 5 - 8 collapses to "-3.00", and its leading minus is kept as a sign, so "2=" then
        // submits -3 - 2 = -5.
        assertEquals("-3.00-", type("5-8-"));
        type("2=");
        assertEquals(List.of(-5f), submitted);
    }

    @Test
    public void aNegativeResultAloneIsANumber() {
        // "1-5-" gives "-4.00-", delete drops the trailing '-', and '.' is refused because -4.00
        // already has a point.
        assertEquals("-4.00", type("1-5-<."));
        type("=");
        // Confirm leaves "-4.00" in the field, so "+1" extends it and the next confirm submits -4
        // + 1 = -3.
        assertEquals("-4.00+1", type("+1"));
        type("=");
        assertEquals(List.of(-4f, -3f), submitted);
    }

    @Test
    public void aCommaLocaleStillCalculates() {
        Locale locale = Locale.getDefault();
        // The German locale uses a decimal comma, yet the field still shows points and 1.5 is
        // parsed. The finally block restores the locale so that later tests run with the default.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("3.00-", type("1+2-"));
            type("1.5=");
            assertEquals(List.of(1.5f), submitted);
        } finally {
            Locale.setDefault(locale);
        }
    }
}
