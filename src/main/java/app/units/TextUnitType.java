package app.units;

/**
 * Wraps a raw long. The known values keep the type in the high 32 bits, so 1L << 32 (4294967296)
 * is Sp and 2L << 32 is Em.
 */
public final class TextUnitType {
    public static final boolean isSameBits(long v1, long v2) {
        return v1 == v2;
    }

    public final long raw;

    public TextUnitType(long v) {
        this.raw = v;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextUnitType) {
            long other = ((TextUnitType) obj).raw;
            if (this.raw == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.raw;
        // Uses the same mixing as Long.hashCode, so equal raw values always hash equally.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        long v = this.raw;
        if (isSameBits(v, 0L)) {
            return "Unspecified";
        }
        if (isSameBits(v, 4294967296L)) {
            return "Sp";
        }
        if (isSameBits(v, 8589934592L)) {
            return "Em";
        }
        // Any other value prints as Invalid, including one with low bits set.
        return "Invalid";
    }
}
