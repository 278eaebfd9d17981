package app.units;

/**
 * Equality and text of a dp value held as a plain float (NaN is the unspecified dp).
 */
public final class ComparableValue {
    private ComparableValue() {
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
