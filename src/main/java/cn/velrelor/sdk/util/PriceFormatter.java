/*
 * Money text for display: the double goes through BigDecimal so rounding works on its decimal
 * digits.
 */
package cn.velrelor.sdk.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class PriceFormatter {
    private PriceFormatter() {
    }

    /**
     * A price with two decimals, rounded half up: 12.5 gives "12.50", 0.125 gives "0.13".
     */
    public static String format(double price) {
        // valueOf uses the double's shortest decimal form, so 2.675 rounds up to "2.68";
        // toPlainString keeps large prices out of exponent form, so 1.0E7 gives "10000000.00".
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
