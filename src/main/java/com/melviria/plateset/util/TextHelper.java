package com.melviria.plateset.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 文本辅助工具类。
 */
public class TextHelper {

    /**
     * Pattern "0.00" always prints exactly two decimals, so 5 becomes "5.00"; formatAmount uses
     * it.
     */
    private static DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
    /**
     * Pattern "0.0" keeps one decimal for formatCount, so 1.5 prints "1.5" and 2 prints "2.0".
     */
    private static DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");

    /**
     * 格式化普通数量。
     * 返回格式为：
     * 1)小于1万，直接转换为String并返回；
     * 2)大于等于1万时，保留1位小数且单位为“万”；
     * 3)大于等于1亿时，保留1位小数且单位为“亿”。
     */
    public static String formatCount(int count) {
        // The 亿 test comes first because every value of at least 100000000 also passes the 万 test;
        // 150000000 gives 1.5 and prints "1.5亿".
        if (count >= 100000000) {
            return oneDecimalFormat.format((float) count / 100000000) + "亿";
        } else if (count >= 10000) {
            // The float cast keeps int division from dropping the fraction: 15000 gives 1.5 and
            // prints "1.5万", where int division would give 1 and print "1.0万".
            return oneDecimalFormat.format((float) count / 10000) + "万";
        } else {
            // Below 10000, including zero and negative counts, the plain integer text is returned.
            return String.valueOf(count);
        }
    }

    /**
     * 格式化金额字符串。
     * 比如：12345=1.23万；12345678=1234.57万；123456789=1.23亿。
     * <p>
     * 大于等于1万时单位为“万”，大于等于1亿时单位为“亿”，均保留2位小数；反之直接保留2位小数。
     */
    public static String formatAmount(float amount) {
        // Uses the same thresholds as formatCount but two decimals throughout: 150000 gives
        // "15.00万" and 12.5 gives "12.50".
        if (amount >= 100000000) {
            return twoDecimalFormat.format(amount / 100000000) + "亿";
        } else if (amount >= 10000) {
            return twoDecimalFormat.format(amount / 10000) + "万";
        } else {
            return twoDecimalFormat.format(amount);
        }
    }

    /**
     * 按索引位置截取子串并返回新字符串。
     *
     * @param origin 待操作的字符串。
     * @param start  子字符串的开始位置(为0则代表从头开始)。
     * @param end    子字符串的结束位置。
     */
    public static String substringRange(String origin, int start, int end) {
        StringBuilder sb = new StringBuilder(origin);
        // The tail is cut first and then the head, so start still indexes the unchanged prefix;
        // for ("abcdef", 1, 4) the builder becomes "abcd" and then "bcd", the same as
        // origin.substring(1, 4).
        sb.delete(end, origin.length());
        sb.delete(0, start);
        return sb.toString();
    }

    /**
     * 获取指定子字符串的所在位置索引并返回所有索引集合。
     *
     * @param origin          源字符串。
     * @param findSubstring   要搜索的子字符串。
     */
    public static List<Integer> findAllIndexes(String origin, String findSubstring) {
        List<Integer> indexes = new ArrayList<>();
        String s = origin;
        // 总的索引(初始值代表已经过去的字符串长度)。
        int totalIndex = 0;
        // Each pass finds the first match in the remaining tail s and then drops everything up to
        // the end of that match, so matches never overlap: "aaa" searched for "aa" yields only
        // [0].
        while (s.indexOf(findSubstring) != -1) {
            // 注意下一次遍历必定是截取已经遍历过的字符串，因此始终从0开始计算索引。
            int index = s.indexOf(findSubstring);
            // 加上已遍历过的每段字符串的长度。
            totalIndex += s.substring(0, index + findSubstring.length()).length();
            // totalIndex is the position in origin just past the current match; for "abcabc" and
            // "bc" the first pass adds 3 and records 3 - 2 = 1, and the second adds 3 more and
            // records 6 - 2 = 4.
            indexes.add(totalIndex - findSubstring.length());
            // 从提取的子串后截取剩余的字符串并继续遍历。
            s = s.substring(findSubstring.length() + index);
        }
        // The list is empty when the substring never occurs.
        return indexes;
    }

    /**
     * 获取某个字符串中第一个非0字符的位置下标。
     * 如果该字符为小数点，则返回小数点前一位的下标。
     *
     * @param strings 原始的金额字符串。
     * @return 第一个非0字符的下标，如果没有则返回-1。
     */
    public static int indexOfFirstSignificant(String strings) {
        int len = strings.length();
        int index = -1;
        // Scans left to right and stops at the first character that is not '0'; "0012" gives 2,
        // and an all-zero or empty string keeps -1.
        for (int i = 0; i < len; i++) {
            String charAtIndex = String.valueOf(strings.charAt(i));
            if (!"0".equals(charAtIndex)) {
                index = i;
                // 如果是小数点，返回其前一位的下标。
                if (".".equals(charAtIndex)) {
                    // For "00.5" the dot sits at 2, so 1 is returned, the index of the last zero
                    // before it; for ".5" this gives -1, the same value as no match.
                    return index - 1;
                }
                break;
            }
        }
        return index;
    }

    /**
     * 在给定字符串的指定位置插入字符串。
     *
     * @param origin       原始字符串
     * @param index        所要插入的位置
     * @param insertString 要插入的字符串
     */
    public static String insertAt(String origin, String insertString, int index) {
        StringBuilder sb = new StringBuilder(origin);
        // StringBuilder.insert throws StringIndexOutOfBoundsException when index is negative or
        // greater than origin's length; an index equal to the length appends.
        sb.insert(index, insertString);
        String newStr = sb.toString();
        // Clearing the builder does not affect newStr, because toString already produced a
        // separate String.
        sb.delete(0, sb.length());
        return newStr;
    }

    /**
     * 判断字符串是否为非负数。
     */
    public static boolean isNonNegative(String amount) {
        // Empty or unparsable text parses as 0 and therefore counts as non-negative.
        return toDoubleSafe(amount) >= 0;
    }

    /**
     * 判断两个字符串的数字大小。
     */
    public static boolean isAmountNotLess(String amount, String compareAmount) {
        // True when compareAmount is greater than or equal to amount, so ("5", "8") returns true
        // and ("8", "5") returns false; empty or invalid text on either side counts as 0.
        return toDoubleSafe(compareAmount) >= toDoubleSafe(amount);
    }

    /**
     * {@link Color#parseColor(String)}的安全版，该API可能会抛出异常。
     * 该方法在解析失败的情况下会返回0。
     */
    public static int parseColor(String colorString) {
        try {
            // The 0 returned on failure is the same int as Color.TRANSPARENT, so a bad string
            // yields a fully transparent colour.
            return Color.parseColor(colorString);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 安全的{@code Double.parseDouble}方法。
     *
     * @param moneyStr 表示金额数值的字符串。
     * @return 返回转换后的金额数值，如果转换过程出错会返回0。
     */
    public static double toDoubleSafe(String moneyStr) {
        // Null and empty input are handled here because Double.parseDouble throws
        // NullPointerException on null, which the NumberFormatException catch below would not
        // handle.
        if (TextUtils.isEmpty(moneyStr)) {
            return 0;
        }
        try {
            return Double.parseDouble(moneyStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 安全的{@code Float.parseFloat}方法。
     *
     * @param moneyStr 表示金额数值的字符串。
     * @return 返回转换后的金额数值，如果转换过程出错会返回0。
     */
    public static float toFloatSafe(String moneyStr) {
        if (TextUtils.isEmpty(moneyStr)) {
            return 0;
        }
        try {
            return Float.parseFloat(moneyStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 安全的{@code Integer.parseInt}方法。
     *
     * @param moneyStr 表示金额数值的字符串。
     * @return 返回转换后的金额数值，如果转换过程出错会返回0。
     */
    public static int toIntSafe(String moneyStr) {
        if (TextUtils.isEmpty(moneyStr)) {
            return 0;
        }
        try {
            // parseInt accepts only an optional sign and digits, so "1.5" or "1,000" reach the
            // catch and yield 0.
            return Integer.parseInt(moneyStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 高亮文本中的子串颜色。
     *
     * @param wholeStr 完整文本。
     * @param colorStr 要着色的子字符串。
     * @param color    着色。
     */
    public static void highlightText(TextView tView, String wholeStr, String colorStr, int color) {
        // With an empty whole text or an empty target, the method returns before touching the
        // view, so the view keeps whatever text it showed.
        if (TextUtils.isEmpty(wholeStr) || TextUtils.isEmpty(colorStr)) {
            return;
        } else {
            // 如果不包含指定的子字符串，则只设置文案。
            if (!wholeStr.contains(colorStr)) {
                tView.setText(wholeStr);
                return;
            }
        }
        // Only the first occurrence is coloured; for "pay 10 of 10" and "10" the span covers
        // indexes 4 to 6.
        int s = wholeStr.indexOf(colorStr);
        int e = colorStr.length() + s;
        SpannableString spanStr = new SpannableString(wholeStr);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted later at
        // either edge of the span.
        spanStr.setSpan(new ForegroundColorSpan(color), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tView.setText(spanStr);
        // 这行代码使指定文字能够响应在TextView中被点击的事件。
        tView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 高亮文本中的多个子串颜色。
     *
     * @param wholeString      完整文本。
     * @param highlightStrings 要着色的子字符串。
     * @param color            着色。
     */
    public static void highlightTexts(TextView tView, int color, String wholeString, String... highlightStrings) {
        if (highlightStrings.length == 0) {
            return;
        }
        SpannableString spanStr = new SpannableString(wholeString);
        // Each string found in the text gets only its first occurrence coloured, and strings not
        // found are skipped without error.
        for (String s : highlightStrings) {
            if (wholeString.contains(s)) {
                int start = wholeString.indexOf(s);
                int end = s.length() + start;
                spanStr.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tView.setText(spanStr);
        // 这行代码使指定文字能够响应在TextView中被点击的事件。
        tView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 将文本中的每个字符都进行Unicode转义编码处理。
     */
    public static String toUnicodeEscape(String content) {
        StringBuffer unicode = new StringBuffer();
        for (int i = 0; i < content.length(); i++) {
            unicode.append("\\u" + Integer.toHexString(content.charAt(i)));
        }
        return unicode.toString();
    }

    /**
     * 对Unicode转义编码的文本进行还原处理。
     */
    public static String fromUnicodeEscape(String unicode) {
        StringBuffer content = new StringBuffer();
        String[] hex = unicode.split("\\\\u");
        // Every piece must be pure hex, or Integer.parseInt throws NumberFormatException out of
        // this method.
        for (int i = 1; i < hex.length; i++) {
            // 转换出每一个代码点
            int data = Integer.parseInt(hex[i], 16);
            // 追加成string
            content.append((char) data);
        }
        return content.toString();
    }

    /**
     * 比较两个字符串文本是否完全相同，任一为null时返回false。
     * <br/>
     * 如果想要支持null的比较,请使用{@link TextUtils#equals(CharSequence, CharSequence)}。
     */
    public static boolean isSameText(String s1, String s2) {
        // Unlike TextUtils.equals, two nulls are not equal here.
        if (s1 == null || s2 == null) {
            return false;
        }
        s1 = TextUtils.isEmpty(s1) ? "" : s1;
        s2 = TextUtils.isEmpty(s2) ? "" : s2;
        // The reference check is only a shortcut; equals decides the result for distinct String
        // objects with the same characters.
        return s1 == s2 || s2.equals(s1);
    }

}
