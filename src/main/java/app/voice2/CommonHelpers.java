/*
 * Small static helpers that concatenate text and numbers, write the result to Android's or
 * Media3's log, set a boolean on a MutableStateFlow and build a Compose weight modifier. The
 * methods that take a builder append to the caller's StringBuilder and return its whole content,
 * so any earlier text stays in the result.
 */
package app.voice2;

import android.util.Log;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class CommonHelpers {
    public static void appendAndLogWarning(StringBuilder sb, String str, String tag) {
        sb.append(str);
        // Logs the builder's full content, not only str.
        Log.w(tag, sb.toString());
    }

    public static void putBoolean(boolean value, MutableStateFlow holder, Object key) {
        Boolean boolValue = Boolean.valueOf(value);
        // Throws NullPointerException at once when holder is null.
        holder.getClass();
        holder.setValue(boolValue);
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void logWarning(String prefix, String suffix, String tag) {
        // A null prefix makes the StringBuilder constructor throw NullPointerException, while a
        // null suffix is appended as "null". The same holds for the other helpers that start a
        // builder from a string.
        Log.w(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void logError(String prefix, String suffix, String tag) {
        Log.e(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void logMediaWarning(String prefix, String suffix, String tag) {
        androidx.media3.common.util.Log.w(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static Modifier layoutWeight(float weight) {
        // The negated comparison also rejects NaN, because any comparison with NaN is false. Zero
        // and negative weights are rejected too.
        if (!(weight > 0.0d)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        // Infinity is clamped to Float.MAX_VALUE, while a weight of 2.5 passes through unchanged.
        // The second argument is always true.
        return new LayoutWeightElement((weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight), true);
    }

    public static Object getFromEnd(int offset, ArrayList arrayList) {
        // Offset 1 gives the last element: size 4 and offset 1 read index 3. Offset 0, or an
        // offset larger than size, throws IndexOutOfBoundsException.
        return arrayList.get(arrayList.size() - offset);
    }

    public static String joinIntText(int value, String str) {
        // The number comes first here: joinIntText(3, "ms") gives "3ms", whereas joinTextInt("n=",
        // 3) gives "n=3".
        return value + str;
    }

    public static String joinTextLong(long value, String str) {
        return new StringBuilder(str).append(value).toString();
    }

    public static String appendLongAndText(long value, String str, StringBuilder sb) {
        // Mutates sb and returns everything it holds. For example, a builder holding "t=" with
        // value 5 and str "ms" yields "t=5ms".
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static String joinTextInt(String str, int value) {
        return new StringBuilder(str).append(value).toString();
    }

    public static String joinThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendIntAndText(StringBuilder sb, int value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwoTexts(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendBooleanAndText(StringBuilder sb, boolean value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder builderWithInt(int value, String str, String str2) {
        // Returns the builder rather than a String so callers can keep appending.
        return new StringBuilder(str).append(value).append(str2);
    }

    public static StringBuilder builderWithTextsAndInt(int value, String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(value).append(str4);
    }

    public static StringBuilder builderOf(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static void logMediaWarningInt(int value, String prefix, String tag) {
        androidx.media3.common.util.Log.w(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void putTwoInts(int first, HashMap map, String firstKey, int second, String secondKey) {
        // When both keys are equal, second overwrites first and the map gains only one entry.
        map.put(firstKey, Integer.valueOf(first));
        map.put(secondKey, Integer.valueOf(second));
    }

    public static void logDebug(String prefix, String suffix, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void logWarningThree(String str, String str2, String str3, String tag) {
        Log.w(tag, new StringBuilder(str).append(str2).append(str3).toString());
    }

    public static void appendIntPair(StringBuilder sb, int first, String str, int second, String str2) {
        sb.append(first);
        sb.append(str);
        sb.append(second);
        sb.append(str2);
    }

    public static void appendTextLongText(StringBuilder sb, String str, long value, String str2) {
        sb.append(str);
        sb.append(value);
        sb.append(str2);
    }
}
