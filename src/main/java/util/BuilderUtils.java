package util;

import android.util.Log;

import androidx.compose.ui.input.key.Key_androidKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared steps of generated hashCode/toString code, key-code packing and short log lines.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** Folds one float into a running data-class hash: (result + bits(value)) * multiplier. */
    public static int combineHash(float value, int result, int multiplier) {
        return (result + Float.floatToIntBits(value)) * multiplier;
    }

    public static int combineFloat(float value, int result, int multiplier) {
        return combineHash(value, result, multiplier);
    }

    public static int mixFloat(float value, int result, int multiplier) {
        return combineHash(value, result, multiplier);
    }

    public static int addFloatHash(float value, int result, int multiplier) {
        return combineHash(value, result, multiplier);
    }

    public static void appendAll(StringBuilder sb, String value, String label, String value2, String label2) {
        sb.append(value);
        sb.append(label);
        sb.append(value2);
        sb.append(label2);
    }

    public static void appendFloats(StringBuilder sb, float value, String label, float value2, String label2) {
        sb.append(value);
        sb.append(label);
        sb.append(value2);
        sb.append(label2);
    }

    /** Packs five native key codes as Compose keys; the results are not kept. */
    public static void packKeys(int a, int b, int c, int d, int e) {
        Key_androidKt.Key(a);
        Key_androidKt.Key(b);
        Key_androidKt.Key(c);
        Key_androidKt.Key(d);
        Key_androidKt.Key(e);
    }

    /** prefix, text, middle, value, suffix; for example "Refresh (host:80)". */
    public static String concat(int value, String prefix, String text, String middle, String suffix) {
        return prefix + text + middle + value + suffix;
    }

    public static void logJoined(String prefix, String value, String suffix, String tag) {
        Log.d(tag, prefix + value + suffix);
    }

    public static void logConcat(String prefix, String value, String suffix, String tag) {
        Log.d(tag, prefix + value + suffix);
    }

    /** The value, checked non-null under its name; then the given result. */
    public static String extract(String value, String name, String result) {
        Intrinsics.checkNotNullExpressionValue(value, name);
        return result;
    }
}
