/*
 * Small helpers for ISO 8601 text: checking one character, zero-padding numbers, parsing digit
 * runs into ints, and a GMT time zone.
 */
package app.util.time;

import java.util.TimeZone;

public abstract class Iso8601Utils {
    public static final TimeZone TIMEZONE_Z = TimeZone.getTimeZone("GMT");

    /**
     * An index at or past the end gives false instead of throwing.
     */
    public static boolean matchesCharAt(char ch, String isoString, int idx) {
        return idx < isoString.length() && isoString.charAt(idx) == ch;
    }

    /**
     * Pads on the left only: value 7 with length 3 appends "007", while 1234 with length 2 appends
     * "1234" unchanged.
     */
    public static void padIntToLength(StringBuilder buffer, int value, int length) {
        String strValue = Integer.toString(value);
        for (int i = length - strValue.length(); i > 0; i--) {
            buffer.append('0');
        }
        buffer.append(strValue);
    }

    /**
     * Parses value from beginIndex up to but not including endIndex, digits only and with no sign,
     * and an empty range returns 0. For example, "T0930" from 1 to 3 reads '0' and then '9',
     * giving 9. Character.digit also accepts non-ASCII decimal digits.
     */
    public static int parseInt(int beginIndex, int endIndex, String value) throws NumberFormatException {
        if (beginIndex < 0 || endIndex > value.length() || beginIndex > endIndex) {
            throw new NumberFormatException(value);
        }
        int i = beginIndex;
        int i2 = 0;
        if (beginIndex < endIndex) {
            i = beginIndex + 1;
            int digit = Character.digit(value.charAt(beginIndex), 10);
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + value.substring(beginIndex, endIndex));
            }
            i2 = -digit;
        }
        // Accumulate negatively so the most negative value does not overflow.
        while (i < endIndex) {
            int i3 = i + 1;
            int digit2 = Character.digit(value.charAt(i), 10);
            if (digit2 >= 0) {
                i2 = (i2 * 10) - digit2;
                i = i3;
            } else {
                throw new NumberFormatException("Invalid number: " + value.substring(beginIndex, endIndex));
            }
        }
        return -i2;
    }
}
