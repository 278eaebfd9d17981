package app.units;

/**
 * Converts between sp and dp for a font scale; its static members compare and print a text unit
 * packed into a long (unit type in the high bits, float bits of the value in the low 32 bits).
 */
public interface DensityConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);

    static boolean areEqual(long a, long b) {
        return a == b;
    }

    static String format(long packed) {
        long type = packed & 0xFF00000000L;
        float value = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        if (type == 0L) {
            return "Unspecified";
        } else if (type == 0x100000000L) {
            return value + ".sp";
        } else if (type == 0x200000000L) {
            return value + ".em";
        }
        return "Invalid";
    }
}
