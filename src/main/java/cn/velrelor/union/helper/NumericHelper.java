/*
 * Checks the text one character at a time: false for null or empty text, true only when every
 * character is a digit.
 */
package cn.velrelor.union.helper;

/** Whether what the user typed is a number (digits only), e.g. an order line's serial number rather than an item number. */
public class NumericHelper {

    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) return false;
        for (int i = 0; i < text.length(); i++) {
            // Character.isDigit also accepts non-ASCII digits, such as full-width ones.
            if (!Character.isDigit(text.charAt(i))) return false;
        }
        return true;
    }
}
