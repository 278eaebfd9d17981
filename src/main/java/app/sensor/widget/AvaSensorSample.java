/*
 * Immutable reading of one float value at a millisecond timestamp, compared and hashed on both
 * fields.
 */
package app.sensor.widget;

public final class AvaSensorSample {
    public final long timestampMillis;
    public final float value;

    public AvaSensorSample(long timestampMillis, float value) {
        this.timestampMillis = timestampMillis;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvaSensorSample)) {
            return false;
        }
        AvaSensorSample sample = (AvaSensorSample) other;
        if (timestampMillis != sample.timestampMillis) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which matches
        // the floatToIntBits use in hashCode.
        return Float.compare(value, sample.value) == 0;
    }

    @Override
    public final int hashCode() {
        long at = this.timestampMillis;
        // The timestamp folds its high and low 32 bits together as Long.hashCode does; for
        // example, a timestamp of 1 with value 0f gives 31.
        return Float.floatToIntBits(value) + (int) (at ^ at >>> 32) * 31;
    }

    @Override
    public final String toString() {
        return "AvaSensorSample(at=" + timestampMillis + ", value=" + value + ")";
    }
}
