/*
 * Immutable peer beacon carrying an audible server timestamp in µs, a flag set and a stream key.
 * Equality and hashing cover all three fields, so beacons match only when every field does.
 */
package velravo;

public final class VelravoPeerBeacon {
    public final long audibleServerTsUs;
    public final int flags;
    public final long streamKey;

    public VelravoPeerBeacon(long audibleServerTsUs, int flags, long streamKey) {
        this.audibleServerTsUs = audibleServerTsUs;
        this.flags = flags;
        this.streamKey = streamKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VelravoPeerBeacon)) return false;
        VelravoPeerBeacon velravoPeerBeacon = (VelravoPeerBeacon) obj;
        if (this.audibleServerTsUs != velravoPeerBeacon.audibleServerTsUs) return false;
        if (this.flags != velravoPeerBeacon.flags) return false;
        return this.streamKey == velravoPeerBeacon.streamKey;
    }

    @Override
    public final int hashCode() {
        long audibleServerTsUs = this.audibleServerTsUs;
        // Folds the timestamp's two halves, adds flags and multiplies by 31, then adds the folded
        // stream key. For example, timestamp 0 and flags 1 give 31 before the key is added.
        int i = ((((int) (audibleServerTsUs ^ (audibleServerTsUs >>> 32))) * 31) + this.flags) * 31;
        long streamKey = this.streamKey;
        return i + ((int) (streamKey ^ (streamKey >>> 32)));
    }

    @Override
    public final String toString() {
        return "VelravoPeerBeacon(audibleServerTsUs=" + this.audibleServerTsUs + ", flags=" + this.flags + ", streamKey=" + this.streamKey + ")";
    }
}
