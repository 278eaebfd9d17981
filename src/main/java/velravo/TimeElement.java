/*
 * Immutable record of one clock estimate: last update time, offset, drift and a baseline offset in
 * µs. Equality, hashing and text cover all four fields in declaration order, so two estimates
 * match only when every field does.
 */
package velravo;

import app.dispatch.ListHash;
import app.voice2.CommonHelpers;

public final class TimeElement {
    public final long lastUpdate;
    public final double offset;
    public final double drift;
    public final long baselineOffsetUs;

    public TimeElement(long lastUpdate, double offset, double drift, long baselineOffsetUs) {
        this.lastUpdate = lastUpdate;
        this.offset = offset;
        this.drift = drift;
        this.baselineOffsetUs = baselineOffsetUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimeElement)) return false;
        TimeElement time_element = (TimeElement) obj;
        if (this.lastUpdate != time_element.lastUpdate) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the bit-based hash below.
        if (Double.compare(this.offset, time_element.offset) != 0) return false;
        if (Double.compare(this.drift, time_element.drift) != 0) return false;
        return this.baselineOffsetUs == time_element.baselineOffsetUs;
    }

    @Override
    public final int hashCode() {
        long lastUpdate = this.lastUpdate;
        int i = (int) (lastUpdate ^ (lastUpdate >>> 32));
        // Hashes each double through its raw bits, folded like a long, so equal NaNs hash alike.
        long double_bits = Double.doubleToLongBits(this.offset);
        int i2 = (i * 31) + ((int) (double_bits ^ (double_bits >>> 32)));
        long double_bits2 = Double.doubleToLongBits(this.drift);
        int i3 = (i2 * 31) + ((int) (double_bits2 ^ (double_bits2 >>> 32)));
        long baselineOffsetUs = this.baselineOffsetUs;
        return (i3 * 31) + ((int) (baselineOffsetUs ^ (baselineOffsetUs >>> 32)));
    }

    @Override
    public final String toString() {
        // The helper receives lastUpdate and the first two labels; the other fields are appended
        // after it.
        StringBuilder builder = ListHash.buildLongStrings(this.lastUpdate, "TimeElement(lastUpdate=", ", offset=")
                .append(this.offset).append(", drift=").append(this.drift).append(", baselineOffsetUs=");
        return CommonHelpers.appendLongAndText(this.baselineOffsetUs, ")", builder);
    }
}
