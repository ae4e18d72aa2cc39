/*
 * Converts Chinese text to lowercase toneless pinyin and matches search keys against its
 * syllables. Output from getPinyin is split by pinyinToStrArr and tested by isPinYinMatch. Every
 * conversion uses one shared output format configured once in the static block, and the
 * differently capitalised methods are plain aliases.
 */
package com.mimevex.wireless.a.business.multiprojects.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 拼音搜索工具: the pinyin of a Chinese text and matching of a typed key against it. For "张三"
 * the pinyin is "zhang san", the first letters "zs"; the key "zhangs" or "sa" matches the
 * syllables, "angs" does not. Characters without pinyin are kept as they are.
 */
public class PinyinUtils {

    /**
     * Shared by every call. It is only set in the static block below, so no conversion changes it.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // ü is written as v, so the syllable for 女 comes out as nv, and a key typed with v matches
        // it.
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /** The first (most common) reading of one character, or null when it has none. */
    private static String pinyinOf(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            // A character with several readings gets only the first, so it matches only by that
            // reading. Characters with no reading, such as Latin letters or digits, give null.
            return readings == null || readings.length == 0 ? null : readings[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }

    /**
     * 全拼: the syllables separated by spaces; a run of other characters stays one piece.
     */
    public static String getPinyin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        boolean lastWasPinyin = false;
        for (char c : text.toCharArray()) {
            String pinyin = pinyinOf(c);
            if (pinyin != null) {
                // A syllable gets a leading space unless it opens the text, so syllables are
                // always separated from whatever precedes them.
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                builder.append(pinyin);
                lastWasPinyin = true;
            } else {
                // Other characters get a space only when they directly follow a syllable and are
                // not whitespace themselves. Traced through: 张三A gives "zhang san A", A张 gives "A
                // zhang", and 张 三 gives zhang, two spaces, san.
                if (lastWasPinyin && !Character.isWhitespace(c)) {
                    builder.append(' ');
                }
                builder.append(c);
                lastWasPinyin = false;
            }
        }
        return builder.toString();
    }

    public static String getPinYin(String text) {
        return getPinyin(text);
    }

    /**
     * 首字母: the first letter of each character's pinyin; other characters are kept.
     */
    public static String getAllFirstLetter(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String pinyin = pinyinOf(c);
            // Each input character yields exactly one output character, so 张三A gives zsA and the
            // output is as long as the input.
            builder.append(pinyin != null ? pinyin.charAt(0) : c);
        }
        return builder.toString();
    }

    public static String getPinYinHeadChar(String text) {
        return getAllFirstLetter(text);
    }

    /**
     * The syllables of a pinyin text made by getPinyin.
     */
    public static String[] pinyinToStrArr(String pinyin) {
        // Null, empty and all-whitespace input all give an empty array.
        if (pinyin == null || pinyin.trim().isEmpty()) {
            return new String[0];
        }
        // Splitting on runs of whitespace absorbs the double spaces that getPinyin can produce
        // around whitespace.
        return pinyin.trim().split("\\s+");
    }

    /**
     * Whether the key, read from some syllable on, consumes whole syllables and ends inside or at
     * the end of one of them: for [zhang, san] "zhangs", "zhangsan" and "san" match.
     */
    public static boolean isPinYinMatch(String[] syllables, String key) {
        if (syllables == null || key == null || key.isEmpty()) {
            return false;
        }
        // Key and syllables are both lowercased, so pieces kept from mixed-case text still match.
        // Spaces in the key are not skipped, so "zhang san" does not match [zhang, san].
        String lowerKey = key.toLowerCase();
        // Each syllable is tried as a starting point. From there, whole syllables are peeled off
        // the front of the key until the remainder is a prefix of the next syllable.
        for (int start = 0; start < syllables.length; start++) {
            String rest = lowerKey;
            int i = start;
            while (i < syllables.length) {
                String syllable = syllables[i].toLowerCase();
                if (syllable.startsWith(rest)) {
                    return true;
                }
                // For [zhang, san] and zhangs, zhang is peeled off leaving s, which begins san, so
                // the result is true. For angs no starting point works. A key longer than the
                // remaining syllables, such as zhangsanx, runs out of syllables and fails.
                if (!rest.startsWith(syllable)) {
                    break;
                }
                rest = rest.substring(syllable.length());
                i++;
            }
        }
        return false;
    }

    public static boolean isMatch(String[] syllables, String key) {
        return isPinYinMatch(syllables, key);
    }
}
