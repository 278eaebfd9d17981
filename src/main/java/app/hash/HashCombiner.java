package app.hash;

/**
 * Shared steps of the generated equals/hashCode/interpolation code: each folds one more value
 * into a running result the way a data class does (add the value's hash, then multiply).
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** (end - start) * fraction + base; callers pass start as base, so this is a linear step. */
    public static float lerp(float end, float start, float fraction, float base) {
        return ((end - start) * fraction) + base;
    }

    public static int combine(int result, int multiplier, String value) {
        return (result + value.hashCode()) * multiplier;
    }

    public static int hashLong(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static int combineLong(int result, int multiplier, long value) {
        return hashLong(result, multiplier, value);
    }
}
