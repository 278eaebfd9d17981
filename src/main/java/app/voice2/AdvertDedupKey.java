/*
 * Value key pairing a payload hash with a send time. Two keys are equal only when both fields
 * match, and hashCode is built from the same two fields, so equal keys always hash alike.
 */
package app.voice2;

public final class AdvertDedupKey {
    public final int payloadHash;
    public final long sentAt;

    public AdvertDedupKey(int payloadHash, long sentAt) {
        this.payloadHash = payloadHash;
        this.sentAt = sentAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdvertDedupKey)) {
            return false;
        }
        AdvertDedupKey other = (AdvertDedupKey) o;
        if (this.payloadHash != other.payloadHash) {
            return false;
        }
        return this.sentAt == other.sentAt;
    }

    @Override
    public final int hashCode() {
        int i = this.payloadHash * 31;
        long b = this.sentAt;
        // The long is folded by XORing its two halves before adding. For example, payloadHash 2
        // and sentAt 5 give 62 + 5 = 67; int overflow simply wraps.
        return i + ((int) (b ^ (b >>> 32)));
    }

    @Override
    public final String toString() {
        return "AdvertDedup(payloadHash=" + this.payloadHash + ", sentAt=" + this.sentAt + ")";
    }
}
