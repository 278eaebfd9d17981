/*
 * Immutable value holding one window of frame-timing statistics: sample count, a readiness flag,
 * nanosecond skew percentiles, counts of early and late frames, and the frost-versus-blur choice.
 * The constructor lets a bitmask reset chosen fields to their defaults. Equals, hashCode and
 * toString then compare, hash and print every field, so two snapshots built from the same values
 * are interchangeable.
 */
package app.display;

import util.BuilderUtils;

import app.voice2.CommonHelpers;

public final class DisplaySnapshot {
    public final int samples;
    public final boolean ready;
    public final long skewP50Ns;
    public final long skewP95Ns;
    public final long skewP99Ns;
    public final float futureFrameRatio;
    public final int futureOver1ms;
    public final int lateOver8ms;
    public final boolean frostInsteadOfBlur;

    // Each bit set in defaultsMask replaces the matching argument with its default value
    public DisplaySnapshot(
        int samples, long skewP50Ns, long skewP95Ns, long skewP99Ns,
        float futureFrameRatio, int futureOver1ms, int lateOver8ms, boolean frostInsteadOfBlur,
        int defaultsMask)
    {
        // Mask bits: 1 clears samples and 2 clears ready. Bits 0x40 through 0x1000 clear the
        // remaining fields in declaration order, and bits 4 through 0x20 have no effect. Example:
        // mask 0x101 zeroes samples and skewP99Ns and keeps the rest.
        this.samples = (defaultsMask & 1) != 0 ? 0 : samples;
        // Ready takes no argument of its own: a mask of 0 gives a ready snapshot, and a mask with
        // bit 2 set gives one that is not ready.
        this.ready = (defaultsMask & 2) == 0;
        this.skewP50Ns = (defaultsMask & 0x40) != 0 ? 0L : skewP50Ns;
        this.skewP95Ns = (defaultsMask & 0x80) != 0 ? 0L : skewP95Ns;
        this.skewP99Ns = (defaultsMask & 0x100) == 0 ? skewP99Ns : 0L;
        this.futureFrameRatio = (defaultsMask & 0x200) != 0 ? 0.0F : futureFrameRatio;
        this.futureOver1ms = (defaultsMask & 0x400) != 0 ? 0 : futureOver1ms;
        this.lateOver8ms = (defaultsMask & 0x800) != 0 ? 0 : lateOver8ms;
        this.frostInsteadOfBlur = (defaultsMask & 0x1000) == 0 ? frostInsteadOfBlur : false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DisplaySnapshot) {
                DisplaySnapshot other = (DisplaySnapshot) o;
                // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which
                // plain == would not.
                if (samples == other.samples && ready == other.ready &&
                    skewP50Ns == other.skewP50Ns && skewP95Ns == other.skewP95Ns &&
                    skewP99Ns == other.skewP99Ns &&
                    Float.compare(futureFrameRatio, other.futureFrameRatio) == 0 &&
                    futureOver1ms == other.futureOver1ms && lateOver8ms == other.lateOver8ms &&
                    frostInsteadOfBlur == other.frostInsteadOfBlur)
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the usual multiply-by-31 hash over every field. The zero and 1237 terms are
        // constants at fixed positions, so equal snapshots still hash equally.
        int hash = samples * 31;
        boolean readyFlag = this.ready;
        int zero = (int) 0L;
        int hash2 = ((((hash + (readyFlag ? 1231 : 1237)) * 961 + zero) * 31 + zero) * 31 + 1237) * 31;
        long skewP50 = this.skewP50Ns;
        long skewP95 = this.skewP95Ns;
        long skewP99 = this.skewP99Ns;
        // Each long folds its high and low 32 bits together by XOR, as Long.hashCode does. The
        // float is mixed in through BuilderUtils.addFloatHash, with the running hash already
        // multiplied by 31.
        return ((BuilderUtils.addFloatHash(futureFrameRatio, (((hash2 + (int) (skewP50 ^ skewP50 >>> 32)) * 31 + (int) (skewP95 ^ skewP95 >>> 32)) * 31 + (int) (skewP99 ^ skewP99 >>> 32)) * 31, 31) + futureOver1ms) * 31 + lateOver8ms) * 31 + (this.frostInsteadOfBlur ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Snapshot(samples=");
        builder.append(samples);
        builder.append(", ready=");
        builder.append(ready);
        // The refreshHz, appVsyncOffsetNs, deadlineNs and crossWindowBlur entries are fixed text,
        // not fields of this class.
        builder.append(", refreshHz=0, appVsyncOffsetNs=0, deadlineNs=0, crossWindowBlur=false, skewP50Ns=");
        builder.append(skewP50Ns);
        CommonHelpers.appendTextLongText(builder, ", skewP95Ns=", skewP95Ns, ", skewP99Ns=");
        return builder.append(skewP99Ns).append(", futureFrameRatio=").append(futureFrameRatio)
            .append(", futureOver1ms=").append(futureOver1ms).append(", lateOver8ms=")
            .append(lateOver8ms).append(", frostInsteadOfBlur=").append(frostInsteadOfBlur)
            .append(")").toString();
    }
}
