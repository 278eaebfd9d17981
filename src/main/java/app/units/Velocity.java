package app.units;

// Packs the x component into the high 32 bits and the y component into the low 32 bits.
public final class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Subtracts each component as a float. Each half is read from its own bits, so x and y never
     * carry into each other.
     */
    public static final long minus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (j2 & 0xFFFFFFFFL));
        // The low half must be masked. A negative y such as -1.0f has bits 0xBF800000, which
        // sign-extend to 0xFFFFFFFFBF800000 and would overwrite x when OR-ed.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static String format(long j) {
        return "(" + getPxPerSecondX(j) + ", " + getPxPerSecondY(j) + ") px/sec";
    }

    public static final long plus(long j, long j2) {
        float x1 = Float.intBitsToFloat((int) (j >> 32));
        // Example: x = 1.0f packs as 0x3F800000 in the high word, and 1.0f plus 1.0f packs
        // 0x40000000 there.
        float x = Float.intBitsToFloat((int) (j2 >> 32)) + x1;
        float y1 = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
        float y = Float.intBitsToFloat((int) (j2 & 0xFFFFFFFFL)) + y1;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32;
    }

    public static final float getPxPerSecondX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getPxPerSecondY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    // Bit 1 of the mask keeps the current x, bit 2 keeps the current y.
    public static long copy(long j, float f, float f2, int i) {
        // With mask 0 both given values are used. With mask 3 the result has exactly j's bits.
        if ((i & 1) != 0) {
            f = Float.intBitsToFloat((int) (j >> 32));
        }
        if ((i & 2) != 0) {
            f2 = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
        }
        return (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 0xFFFFFFFFL;
    }

    public static final long times(float f, long j) {
        float x = Float.intBitsToFloat((int) (j >> 32)) * f;
        float y = Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)) * f;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Velocity) {
            long value = ((Velocity) other).packedValue;
            // Compares raw bits, so velocities that differ only by 0.0f versus -0.0f in a
            // component are unequal.
            if (this.packedValue == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.packedValue;
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
