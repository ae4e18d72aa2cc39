package com.mimevex.wireless.fm_library.tools;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Number formatting for money and charts, input checks, and Chinese initials for searching.
 */
public class StringUtil {
    /**
     * Matches either an 11-digit mobile number starting with 1 and then 3 to 9, or a 7 to 8 digit
     * landline with an optional area code of 0 plus 2 or 3 digits and an optional hyphen. Text is
     * trimmed before matching.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$|^(0\\d{2,3}-?)?\\d{7,8}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    /**
     * Two decimals, e.g. 3 gives "3.00"; null gives "0.00".
     */
    public static String formatDoubleCost(Double value) {
        return formatDoubleCost(value == null ? 0d : value.doubleValue());
    }

    public static String formatDoubleCost(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * One decimal, e.g. 75 gives "75.0".
     */
    public static String formatFloatCost(float value) {
        return new DecimalFormat("0.0").format(value);
    }

    /**
     * A rate between 0 and 1 as a percentage with one decimal, e.g. 0.756 gives 75.6, for the
     * charts' 0 to 100 rate axis.
     */
    public static float formatFloat(float rate) {
        // The float is widened to a double before rounding, so 0.756f * 100 may come out as
        // 75.5999. Rounding half up to one decimal still gives 75.6.
        return new BigDecimal(rate * 100).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Number text with two decimals, e.g. "3.5" gives "3.50"; empty text stays empty and text that
     * is no number is given back as it is.
     */
    public static String formatStringCost(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return formatDoubleCost(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * A number without trailing zeros, e.g. 5.0 gives "5" and 2.50 gives "2.5"; null gives "".
     */
    public static String formatDouble(Double value) {
        if (value == null) {
            return "";
        }
        // The number is built from toString() so BigDecimal gets the short decimal text, not the
        // binary expansion: 0.1 stays "0.1". toPlainString keeps 100.0 as "100" instead of "1E+2".
        return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
    }

    /**
     * The axis maximum for a chart with labelCount evenly spaced whole-number labels that reach
     * at least maxValue, e.g. 23 with 6 labels gives 25.
     */
    public static float getYMaxByMaxValue(int maxValue, int labelCount) {
        int steps = Math.max(1, labelCount - 1);
        // This is ceiling division. With 23 and 6 labels there are 5 steps, (23 + 4) / 5 gives a
        // step of 5, and the maximum is 25. A maxValue of zero or less still gives a step of 1,
        // and a labelCount of 1 or less is treated as one step.
        int step = Math.max(1, (maxValue + steps - 1) / steps);
        return step * steps;
    }

    public static boolean isPhone(CharSequence text) {
        return text != null && PHONE.matcher(text.toString().trim()).matches();
    }

    public static boolean isEmail(CharSequence text) {
        return text != null && EMAIL.matcher(text.toString().trim()).matches();
    }

    /**
     * Whether the text is a whole or decimal number, optionally negative.
     */
    public static boolean isNumerEX(String text) {
        return text != null && NUMBER.matcher(text.trim()).matches();
    }

    public static String stringNullDefault(String text) {
        return text == null ? "" : text;
    }

    /**
     * GB2312 section-position codes where each pinyin initial starts (the first level of GB2312
     * is sorted by pinyin).
     */
    private static final int[] SEC_POS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] INITIALS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    /**
     * The pinyin initial of every Chinese character, other characters lower-cased, e.g. "北京A1"
     * gives "bja1". Null gives "".
     */
    public static String getSpells(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            sb.append(getInitial(text.charAt(i)));
        }
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    private static char getInitial(char c) {
        // ASCII is kept as it is; getSpells lower-cases it afterwards.
        if (c < 0x80) {
            return c;
        }
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        // A character that does not encode to two GB2312 bytes is kept unchanged.
        if (bytes.length < 2) {
            return c;
        }
        // Each byte minus 160 gives the section and the position. For example, bytes 0xB0 0xA1
        // give 16 * 100 + 1 = 1601.
        int secPos = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < INITIALS.length; i++) {
            // SEC_POS has one more entry than INITIALS, so i + 1 stays in range and the last entry
            // closes the final range. A code outside every range falls through and keeps the
            // character.
            if (secPos >= SEC_POS[i] && secPos < SEC_POS[i + 1]) {
                return INITIALS[i];
            }
        }
        return c;
    }
}
