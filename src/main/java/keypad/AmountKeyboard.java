/*
 * Runs a custom number pad that edits an EditText as a small calculator for one addition or
 * subtraction, and reports the final amount to a listener. Every key press arrives at
 * keyListener.onKey. It inserts digits at the cursor, guards signs and points, deletes, or clears
 * the field. When a sign is typed over an existing expression, appendOperatorResult first replaces
 * that expression with its result plus the new sign. The done key runs evaluateAndSubmit, which
 * parses the text and calls the ResultListener.
 */
package keypad;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import ids.XmlIds;

/**
 * 自定义的键盘录入数据的类，匹配了键盘的数字键点击事件
 *
 */

public class AmountKeyboard {
    /**
     * Read only in the constructor, to build the Keyboard from XmlIds.keypad.
     */
    private Context context;

    private KeyboardView keyboardView;

    private Keyboard keyboard;

    /**
     * The field every key edits. Its text is the expression that onKey guards and
     * evaluateAndSubmit parses.
     */
    private EditText inputField;

    private ResultListener resultListener;

    private Activity activity;

    public AmountKeyboard(Context context, Activity activity, EditText et, KeyboardView keyboardView) {
        this.context = context;
        this.activity = activity;
        this.inputField = et;
        // The field is made focusable so it can hold a cursor, because getSelectionStart decides
        // where keys insert.
        et.setFocusable(true);
        this.keyboard = new Keyboard(this.context, XmlIds.keypad);
        this.keyboardView = keyboardView;
        this.keyboardView.setKeyboard(this.keyboard);
        this.keyboardView.setEnabled(true);
        this.keyboardView.setPreviewEnabled(false);
        // Field initializers run before the constructor body, so keyListener is already set when
        // it is registered here.
        this.keyboardView.setOnKeyboardActionListener(keyListener);
    }

    /**
     * Only onKey acts, and the other callbacks are left empty.
     */
    private KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onPress(int primaryCode) {
        }

        /**
         * 点击键盘一次之后 返回指定键值primaryCode 根据ASCii码 转换成字符 作用1、如果按的是数字，直接显示在输入框 2、如果按的是按钮，按钮当条件使用
         */
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = inputField.getText();
            // Digits, points and signs go in at this cursor position, which need not be the end of
            // the text.
            int start = inputField.getSelectionStart();

            String editStr = editable.toString();

            //获取EditText编辑框的文本长度
            int charNum = editable.toString().length();
            String lastStr = "";

            if (charNum > 0) {
                // lastStr is the last character of the whole text, not the one before the cursor,
                // and it stays empty for an empty field.
                lastStr = editable.toString().substring(charNum - 1, charNum);
            }

            if (primaryCode == Keyboard.KEYCODE_CANCEL) { // 完成
                // Signs and points are stripped only for the zero test. "0+0" becomes "00" and is not
                // submitted, while "0+5" and "1.5+2.5" ("1525") are.
                if (editStr.length() != 0 && Float.parseFloat(editStr.replaceAll("[-+.]", "")) != 0) {
                    evaluateAndSubmit(editStr);
                }

            } else if (primaryCode == Keyboard.KEYCODE_DELETE) { // 回退
                // Deletes the one character before the cursor. Nothing happens when the cursor is
                // at position 0.
                if (editable.length() > 0) {
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }

            } else if (primaryCode == 57421) { // 清空
                inputField.setText("");
            } else if (primaryCode == 157) {// +
                // A sign is refused right after a sign or point, and on an empty field. A leading
                // minus can therefore come only from a negative collapsed result: "2-7" followed
                // by '+' becomes "-5.00+".
                if (lastStr.equals("+") || lastStr.equals("-") || lastStr.equals(".")) {
                } else {
                    if (charNum != 0) {
                        appendOperatorResult(editable, lastStr, "+");
                        editable.insert(start, "+");
                    }
                }
            } else if (primaryCode == 156) {// -
                if (lastStr.equals("+") || lastStr.equals("-") || lastStr.equals(".")) {
                } else {
                    if (charNum != 0) {
                        appendOperatorResult(editable, lastStr, "-");
                        editable.insert(start, "-");
                    }
                }
            } else if (primaryCode == 46) {// .
                if (!lastStr.equals("+") && !lastStr.equals("-") && !lastStr.equals(".")) {
                    if (charNum != 0) {
                        // A point is checked against the operand after the operator, even when the
                        // cursor sits in the first operand. For example, "1.5+2" still accepts a
                        // point because "2" has none.
                        if (editable.toString().contains("+")) {
                            if (editable.toString().split("\\+")[1].contains(".")) {
                            } else {
                                editable.insert(start, ".");
                            }
                        } else if (editable.toString().lastIndexOf("-") > 0) {
                            if (editable.toString().startsWith("-")) {
                                // The leading sign is dropped before splitting, so "-4-1" yields
                                // "4" and "1". Splitting the full text would give an empty first
                                // piece, and [1] would pick "4".
                                String resultStr = editable.toString().substring(1, editable.toString().length());
                                if (resultStr.split("\\-")[1].contains(".")) {
                                } else {
                                    editable.insert(start, ".");
                                }
                            } else {
                                if (editable.toString().split("\\-")[1].contains(".")) {
                                } else {
                                    editable.insert(start, ".");
                                }
                            }
                        } else {
                            // With no operator, the whole text may hold only one point.
                            if (editable.toString().contains(".")) {
                            } else {
                                editable.insert(start, ".");
                            }
                        }
                    }
                }
            } else {
                // Any other key code is inserted as the character with that code, so digit keys
                // must carry their character codes, such as 48 for '0'.
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }
    };

    /**
     * 字符串运算并返回计算结果
     */
    private void evaluateAndSubmit(String input) {
        // A trailing operator is dropped, and combined results are rounded to two decimals through
        // the ".00" pattern, with a point in any locale so they parse back. For example, "-3-2.5"
        // reports -5.5.
        DecimalFormat formatter = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // A trailing sign means the second operand was never typed, so only the first operand is
        // reported. For example, "12.5+" gives 12.5.
        if (input.endsWith("+") || input.endsWith("-")) {
            String edit = input.substring(0, input.length() - 1);
            String editAdd = formatter.format(Float.parseFloat(edit));
            resultListener.onResult(Float.parseFloat(editAdd));

        } else {
            // The text splits into exactly two operands here; for example, "1.25+2" reports 3.25.
            if (input.contains("+")) {
                String[] split = input.split("\\+");
                String resultStr = formatter.format(Float.parseFloat(split[0]) + Float.parseFloat(split[1]));
                resultListener.onResult(Float.parseFloat(resultStr));
            } else if (input.lastIndexOf("-") > 0) {
                String minusStr;
                if (input.startsWith("-")) {
                    String[] split = input.substring(1, input.length()).split("\\-");
                    minusStr = formatter.format(-Float.parseFloat(split[0]) - Float.parseFloat(split[1]));
                } else {
                    String[] split = input.split("\\-");
                    minusStr = formatter.format(Float.parseFloat(split[0]) - Float.parseFloat(split[1]));
                }
                resultListener.onResult(Float.parseFloat(minusStr));
            } else {
                // With no operator, the text is reported as typed, with no two-decimal rounding,
                // so "7.125" gives 7.125.
                resultListener.onResult(Float.parseFloat(input));
            }
        }
    }

    /**
     * Replaces the field's text with the current result, rounded to two decimals with a point,
     * followed by the new sign, then moves the cursor to the end. For example, "1.5+2.25" with '-'
     * becomes "3.75-". Text with no operator after its first character is left as it is.
     */
    private void appendOperatorResult(Editable editable, String lastStr, String sign) {
        if (editable.toString().contains("+") && (!lastStr.equals("+") || !lastStr.equals("-"))) {
            String[] split = editable.toString().split("\\+");
            float result = Float.parseFloat(split[0]) + Float.parseFloat(split[1]);
            DecimalFormat formatter = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.ROOT));
            inputField.setText(formatter.format(result) + sign);
            // 光标移动到结尾
            EditText text = inputField;
            text.setSelection(text.length());
        } else if (editable.toString().lastIndexOf("-") > 0 && (!lastStr.equals("+") || !lastStr.equals("-"))) {
            float first;
            float second;
            if (editable.toString().startsWith("-")) {
                String[] split = editable.toString().substring(1, editable.toString().length()).split("\\-");
                first = -Float.parseFloat(split[0]);
                second = Float.parseFloat(split[1]);
            } else {
                String[] split = editable.toString().split("\\-");
                first = Float.parseFloat(split[0]);
                second = Float.parseFloat(split[1]);
            }
            float result = first - second;
            DecimalFormat formatter = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.ROOT));
            inputField.setText(formatter.format(result) + sign);
            // 光标移动到结尾
            EditText text = inputField;
            text.setSelection(text.length());
        }
    }

    /**
     * Must be set before the done key is used, because evaluateAndSubmit calls the listener
     * without a null check.
     */
    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * Only turns a GONE or INVISIBLE keyboard view visible. Calling it while the view is shown has
     * no effect.
     */
    public void show() {
        int vis = keyboardView.getVisibility();

        if ((vis == View.GONE) || (vis == View.INVISIBLE)) {
            keyboardView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Empties the field without reporting anything to the listener.
     */
    public void clear() {
        this.inputField.setText("");
    }

    /**
     * Receives the evaluated amount when the done key is pressed on a nonzero expression.
     */
    public interface ResultListener {
        void onResult(final float result);
    }
}
