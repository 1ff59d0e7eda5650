/*
 * Null-and-empty checks for any value, plus two text tests: isNonNumeric reuses isEmpty as its
 * null guard, and isPhoneNumber matches against one precompiled pattern.
 */
package cn.velrelor.sdk.util;

import android.text.TextUtils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

public final class EmptyUtil {
    /**
     * Compiled once; the anchors make the whole trimmed text match, so a leading "+" or a twelfth
     * digit fails.
     */
    private static final Pattern PHONE_NUMBER = Pattern.compile("^1\\d{10}$");

    private EmptyUtil() {
    }

    /**
     * True for null, and for an empty text, collection, map or array.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Array.getLength also reads primitive arrays such as int[], which a cast to Object[]
        // would reject.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        // Any other object counts as non-empty, so an Integer 0 or a Boolean false gives false.
        return false;
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || TextUtils.getTrimmedLength(text) == 0;
    }

    /**
     * True for a price text that is not a plain number, such as one led by a currency symbol
     * ("¥12.00"); false for null or empty text.
     */
    public static boolean isNonNumeric(String text) {
        // Whitespace-only text is not empty here; trimmed it becomes "", which fails to parse, so
        // "  " gives true.
        if (isEmpty(text)) {
            return false;
        }
        try {
            // Java's parser also accepts "1e3", "NaN" and "Infinity", so those count as numeric
            // and give false.
            Double.parseDouble(text.trim());
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE_NUMBER.matcher(phone.trim()).matches();
    }
}
