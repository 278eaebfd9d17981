package app.voiceprint;

/**
 * Result of a manual enrollment attempt.
 *
 * <p>{@code accepted} tells whether the attempt was accepted; {@code quality} is the quality score
 * of the audio segment.
 */
public final class ManualEnrollResult {
    /**
     * Fields are stored as given; nothing checks the quality range.
     */
    public final boolean accepted;
    public final float quality;

    /**
     * Argument order is quality, then accepted, the reverse of the field order.
     */
    public ManualEnrollResult(float quality, boolean accepted) {
        this.accepted = accepted;
        this.quality = quality;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ManualEnrollResult)) {
            return false;
        }
        ManualEnrollResult other = (ManualEnrollResult) o;
        if (accepted != other.accepted) {
            return false;
        }
        // Float.compare counts NaN equal to NaN and 0.0 unequal to -0.0, matching floatToIntBits
        // in hashCode.
        return Float.compare(quality, other.quality) == 0;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int result = (accepted ? 1231 : 1237) * 31;
        return Float.floatToIntBits(quality) + result;
    }

    @Override
    public final String toString() {
        return "ManualEnrollResult(accepted=" + accepted + ", quality=" + quality + ")";
    }
}
