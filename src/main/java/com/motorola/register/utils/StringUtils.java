/*
 * Gathers string, number and byte helpers: a tagged text encoding for nested lists and maps with
 * matching decoders, parsers that return -1 instead of throwing, language-code normalization,
 * styled text from resources, time formatting, integer/byte conversions and trimming of one
 * character. In the encoding a list is 'L' followed by each item plus '#', and a map is 'M'
 * followed by each entry plus '|', where a scalar entry is key=value and a nested one is
 * key#encoded. The decoders strip the tag, split on those separators and recurse on nested parts,
 * returning every scalar as a String.
 */
package com.motorola.register.utils;

import android.content.Context;
import android.content.res.Resources;
import android.icu.text.MeasureFormat;
import android.icu.text.NumberFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.text.Annotation;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.motorola.register.RegisterApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Separators of the list/map encoding: '#' ends each list item and marks a nested map value,
     * '|' ends each map entry, and '=' joins a scalar map value to its key.
     */
    private static final String SEP1 = "#";
    private static final String SEP2 = "|";
    private static final String SEP3 = "=";

    /**
     * Null items and items equal to the empty string are skipped, and a null or empty list yields
     * just "L". For example, [a, null, [b]] gives "La#Lb##".
     */
    static public String ListToString(List<?> list) {
        StringBuilder sb = new StringBuilder();

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null && !"".equals(list.get(i))) {
                    if (list.get(i) instanceof List<?>) {
                        sb.append(ListToString((List<?>) list.get(i)));
                        sb.append(SEP1);
                    } else if (list.get(i) instanceof Map<?, ?>) {
                        sb.append(MapToString((Map<?, ?>) list.get(i)));
                        sb.append(SEP1);
                    } else {
                        sb.append(list.get(i));
                        sb.append(SEP1);
                    }
                }
            }
        }

        return "L" + sb.toString();
    }

    /**
     * Entries follow the map's key-set order, and entries with a null key are skipped. For
     * example, {k=v, n=[a]} iterated in that order gives "Mk=v|n#La#|".
     */
    static public String MapToString(Map<?, ?> map) {
        StringBuilder sb = new StringBuilder();

        for (Object key : map.keySet()) {
            if (key != null) {
                Object value = map.get(key);

                if (value instanceof List<?>) {
                    sb.append(key.toString())
                            .append(SEP1)
                            .append(ListToString((List<?>) value));
                    sb.append(SEP2);
                } else if (value instanceof Map<?, ?>) {
                    sb.append(key.toString())
                            .append(SEP1)
                            .append(MapToString((Map<?, ?>) value));
                    sb.append(SEP2);
                } else {
                    sb.append(key.toString())
                            .append(SEP3)
                            .append(value.toString());
                    sb.append(SEP2);
                }
            }
        }

        return "M" + sb.toString();
    }

    /**
     * Returns null for null or empty input. Tracing "Mk=v|n#La#|": the tag is dropped, the split
     * on '|' yields "k=v" and "n#La#", and the second decodes to n -> [a] through StringToList.
     */
    static public Map<String, Object> StringToMap(String str) {
        if (str == null || str.equals("")) {
            return null;
        }

        Map<String, Object> map = new HashMap<>();

        str = str.substring(1); //去除表示Map的'M'
        // The backslash escapes '|', which means alternation in a regex. Without it the split
        // would cut between every character.
        String[] maparr = str.split("\\" + SEP2);

        for (String item : maparr) {
            // The first separator tells a scalar entry (key=value) from a nested one (key#encoded).
            // An empty map leaves one empty item, which has neither.
            String[] entryarr = item.split("[" + SEP3 + SEP1 + "]", 2);

            if (entryarr.length >= 2) {
                String key = entryarr[0];
                String value = entryarr[1];
                // split consumed exactly one separator after the key, so the char at the key's
                // length shows whether it was '#' (nested) or '='.
                boolean nested = item.charAt(key.length()) == SEP1.charAt(0);

                if (nested && value.startsWith("M")) {
                    map.put(key, StringToMap(value));
                } else if (nested && value.startsWith("L")) {
                    map.put(key, StringToList(value));
                } else {
                    map.put(key, value);
                }
            }
        }

        return map;
    }

    /**
     * Returns null for null or empty input. Items come back as strings, so numbers are returned as
     * String.
     */
    static public List<Object> StringToList(String str) {
        if (str == null || str.equals("")) {
            return null;
        }

        List<Object> list = new ArrayList<>();

        str = str.substring(1); //去除表示List的'L'
        // String.split drops trailing empty strings, so the final '#' adds no empty item. For
        // example, "La#b#" becomes [a, b]. An empty list, "L", leaves one empty item.
        String[] listarr = str.split(SEP1);

        for (String item : listarr) {
            // Only encoded forms are nested: a map ends in '|', and a nested list, whose own '#'
            // the split parts, stays whole only when it is empty.
            if (item.startsWith("M") && item.endsWith(SEP2)) {
                list.add(StringToMap(item));
            } else if (item.equals("L")) {
                list.add(StringToList(item));
            } else if (!item.isEmpty()) {
                list.add(item);
            }
        }

        return list;
    }


    static private final Pattern VALID_EMAIL_ADDRESS_REGEX = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9" +
            ".-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    /***
     * Validate email address.
     *
     * @return true: valid
     * false: invalid
     */
    static public boolean validateEmail(String emailStr) {
        // Uses the platform EMAIL_ADDRESS pattern and requires the whole string to match, so
        // surrounding spaces make it invalid.
        Matcher matcher = android.util.Patterns.EMAIL_ADDRESS.matcher(emailStr);
        return matcher.matches();
    }

    /**
     * Parse boolean value from string.
     *
     * @return true or false
     * when parse failed, return false;
     */
    static public boolean parseBoolean(String str) {
        // Boolean.parseBoolean gives true only for "true" in any letter case. Any other text, and
        // null, gives false.
        boolean aBoolean = false;
        try {
            aBoolean = Boolean.parseBoolean(str);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return aBoolean;
    }

    /***
     * Parse int value from string.
     *
     * @return int value
     * return -1 when parse failed
     */
    static public int parseInt(String str) {
        // A failed parse returns -1, whether from null, non-digits or a value outside the int
        // range, so a real -1 cannot be told apart from a failure. For example, "12x" gives -1.
        int intVal = -1;
        try {
            intVal = Integer.parseInt(str);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return intVal;
    }


    /***
     * Parse long value from string.
     *
     * @return long value
     * return -1L when parse failed.
     */
    static public long parseLong(String str) {
        // Uses the same -1L sentinel as parseInt, over the long range.
        long longVal = -1L;
        try {
            longVal = Long.parseLong(str);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return longVal;
    }

    static public float parseFloat(String str) {
        // Float.parseFloat accepts surrounding whitespace and exponents such as "1e3". Anything
        // else, or null, returns -1.0f.
        float aFloat = -1.0f;
        try {
            aFloat = Float.parseFloat(str);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return aFloat;
    }

    static public double parseDouble(String str) {
        // Returns -1.0 on failure, by the same rules as parseFloat.
        double aDouble = -1.0;
        try {
            aDouble = Double.parseDouble(str);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return aDouble;
    }

    static public String getLanguage() {
        return updateLanguage(Locale.getDefault().getLanguage());
    }

    /**
     * Lower-cases the language code and replaces iw/in/ji with he/id/yi.
     */
    private static String updateLanguage(String languageTag) {
        // Locale.getLanguage can report the older codes, so a Hebrew default locale yields "iw"
        // here and "he" is returned.
        String lowerAll = languageTag.toLowerCase(Locale.getDefault());
        if (lowerAll.equals("iw")) {
            lowerAll = "he";
        } else if (lowerAll.equals("in")) {
            lowerAll = "id";
        } else if (lowerAll.equals("ji")) {
            lowerAll = "yi";
        }
        return lowerAll;
    }

    /**
     * Both arguments are resource ids, and the resolved color covers the whole resolved string.
     */
    static public SpannableStringBuilder getSpannableString(int str, int color) {
        String strID = RegisterApplication.getContext().getString(str);
        int colorID = RegisterApplication.getInstance().getApplicationContext().getColor(color);
        SpannableStringBuilder style = new SpannableStringBuilder(strID);
        style.setSpan(new ForegroundColorSpan(colorID), 0, strID.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    private static final String FONT_COLOR_KEY = "color";

    /**
     * Reads the resource text with its spans. Each annotation whose key is "color" has its range
     * colored with the color resource named by the annotation value, and annotations with other
     * keys are ignored.
     */
    static public SpannableStringBuilder getSpannableString(int str) {
        Context con = RegisterApplication.getInstance().getApplicationContext();
        Resources res = con.getResources();
        SpannedString styledText = new SpannedString(res.getText(str));
        Annotation[] annotations = styledText.getSpans(0, styledText.length(), Annotation.class);
        SpannableStringBuilder style = new SpannableStringBuilder(styledText);
        if (annotations.length > 0) {
            for (Annotation annotation : annotations) {
                int start = styledText.getSpanStart(annotation);
                int end = styledText.getSpanEnd(annotation);
                if (annotation.getKey().equals(FONT_COLOR_KEY)) {
                    int color = res.getIdentifier(annotation.getValue(), "color", con
                            .getPackageName());
                    // getIdentifier returns 0 when no color of that name exists in this package,
                    // so such annotations leave their text uncolored.
                    if (color > 0) {
                        style.setSpan(new ForegroundColorSpan(res.getColor(color)), start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        return style;
    }

    /***
     * Compare two string value(value can be null or empty string),
     * return true if equals.
     */
    static public boolean equals(String str1, String str2) {
        // Two nulls compare equal, a null never equals a non-null, and null differs from the empty
        // string.
        if (str1 != null && str2 != null) {
            return str1.equals(str2);
        } else {
            return str1 == str2;
        }
    }

    /**
     * Transform time for readable.
     *
     * @param time time in milliseconds
     * @return Readable time with a short unit, e.g.
     * time < 1000, return "22 ms"
     * time >= 1000, return "2.23 sec"
     */
    static public String readableTime(double time) {
        // Formats with at most two fraction digits in the default locale. Zero and negative times
        // return the bare number "0" with no unit. For example, 2234 ms becomes 2.234 seconds,
        // shown as 2.23.
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(2);
        MeasureFormat measureFormat = MeasureFormat.getInstance(Locale.getDefault(),
                MeasureFormat.FormatWidth.SHORT, format);
        if (time <= 0) {
            return measureFormat.getNumberFormat().format(0);
        }
        if (time < 1000) {
            Measure m = new Measure(time, MeasureUnit.MILLISECOND);
            return measureFormat.formatMeasures(m);
        } else {
            Measure mSeconds = new Measure(time / 1000L, MeasureUnit.SECOND);
            return measureFormat.formatMeasures(mSeconds);
        }
    }

    /**
     * Little-endian: byte 0 holds the lowest eight bits, so 0x01020304 becomes {0x04, 0x03, 0x02,
     * 0x01}.
     */
    static public byte[] intToBytes(int value) {
        byte[] src = new byte[4];
        src[3] = (byte) ((value >> 24) & 0xFF);
        src[2] = (byte) ((value >> 16) & 0xFF);
        src[1] = (byte) ((value >> 8) & 0xFF);
        src[0] = (byte) (value & 0xFF);
        return src;
    }

    /**
     * Reverses intToBytes. Each byte is masked with 0xFF because a byte such as 0x80 would
     * otherwise widen to a negative int and set every higher bit.
     */
    static public int byteArrayToInt(byte[] b) {
        return b[0] & 0xFF | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
    }

    /**
     * Does the same little-endian read as byteArrayToInt, starting at offset. src needs at least
     * offset + 4 bytes or the access throws ArrayIndexOutOfBoundsException.
     */
    static public int bytesToInt(byte[] src, int offset) {
        return src[offset] & 0xFF | ((src[offset + 1] & 0xFF) << 8) | ((src[offset + 2] & 0xFF) <<
                16) | ((src[offset + 3] & 0xFF) << 24);
    }

    /**
     * System.arraycopy throws IndexOutOfBoundsException when begin + count exceeds the length of
     * src.
     */
    static public byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }

    /**
     * Big-endian, the reverse byte order of intToBytes: i = 0 takes the 56-bit shift, so 1L
     * becomes seven zero bytes followed by 1.
     */
    static public byte[] longToBytes(long val) {
        byte[] buffer = new byte[8];
        for (int i = 0; i < 8; i++) {
            int offset = 64 - (i + 1) * 8;
            buffer[i] = (byte) ((val >> offset) & 0xff);
        }
        return buffer;
    }

    /***
     * Trim the target char from the head and tail of the source string.
     */
    static public CharSequence trim(CharSequence sourceStr, char targetChar) {
        // Null or empty input is returned as is. Otherwise the start is trimmed first, then the
        // end of that result.
        if (TextUtils.isEmpty(sourceStr)) {
            return sourceStr;
        }
        CharSequence temp = trimStart(sourceStr, targetChar);
        return trimEnd(temp, targetChar);
    }

    /***
     * Trim the target char from the head of the source string.
     */
    static public CharSequence trimStart(CharSequence sourceStr, char targetChar) {
        if (TextUtils.isEmpty(sourceStr)) {
            return sourceStr;
        }
        // offset ends as the index of the first char that is not targetChar, so "//a/" with '/'
        // gives "a/". The input object itself comes back when nothing was removed.
        int offset = 0;
        int len = sourceStr.length();
        for (int i = offset; i < len; i++) {
            char c = sourceStr.charAt(i);
            if (c != targetChar) {
                break;
            }
            offset = i + 1;
        }
        return (offset != 0) ? sourceStr.subSequence(offset, len) : sourceStr;
    }

    /***
     * Trim the target char from the tail of the source string.
     */
    static public CharSequence trimEnd(CharSequence sourceStr, char targetChar) {
        if (TextUtils.isEmpty(sourceStr)) {
            return sourceStr;
        }
        // offset ends as the index of the last kept char. A string made only of targetChar drives
        // it to -1 and returns an empty sequence.
        int len = sourceStr.length() - 1;
        int offset = len;
        for (int i = len; i >= 0; i--) {
            char c = sourceStr.charAt(i);
            if (c != targetChar) {
                break;
            }
            offset = i - 1;
        }
        return (offset != len) ? sourceStr.subSequence(0, offset + 1) : sourceStr;
    }

    static public String transferLongToString(Long millSec) {
        // Formats in the default locale and time zone. A null millSec throws NullPointerException
        // when unboxed for Date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date(millSec));
    }
}
