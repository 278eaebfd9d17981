/*
 * Immutable record of audio output progress: frames written, frames played, the dacTrusted flag,
 * the sample rate and a generation counter. equals, hashCode and toString all cover the five
 * fields in declaration order. Two snapshots are equal only when every field matches, generation
 * included.
 */
package velravo;

import app.dispatch.ListHash;
import app.voice2.CommonHelpers;

public final class PlaybackPositionSnapshot {
    public final long writtenFrames;
    public final long playedFrames;
    public final boolean dacTrusted;
    public final int sampleRate;
    public final long generation;

    /**
     * Stores the values as given; no ordering between written and played frames is checked.
     */
    public PlaybackPositionSnapshot(long writtenFrames, long playedFrames, boolean dacTrusted, int sampleRate, long generation) {
        this.writtenFrames = writtenFrames;
        this.playedFrames = playedFrames;
        this.dacTrusted = dacTrusted;
        this.sampleRate = sampleRate;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlaybackPositionSnapshot)) return false;
        PlaybackPositionSnapshot dacSnapshot = (PlaybackPositionSnapshot) obj;
        if (this.writtenFrames != dacSnapshot.writtenFrames) return false;
        if (this.playedFrames != dacSnapshot.playedFrames) return false;
        if (this.dacTrusted != dacSnapshot.dacTrusted) return false;
        if (this.sampleRate != dacSnapshot.sampleRate) return false;
        // Generation takes part in equality, so identical frame counts from different generations
        // compare unequal.
        return this.generation == dacSnapshot.generation;
    }

    @Override
    public final int hashCode() {
        long writtenFrames = this.writtenFrames;
        // Folds the long into an int by XORing its two halves, as Long.hashCode does. For example,
        // 4294967297 (high 1, low 1) folds to 0.
        int i = (int) (writtenFrames ^ (writtenFrames >>> 32));
        long playedFrames = this.playedFrames;
        // Each field is added and then multiplied by 31 in turn, and the flag contributes 1231 for
        // true or 1237 for false.
        int i2 = ((((((i * 31) + ((int) (playedFrames ^ (playedFrames >>> 32)))) * 31) + (this.dacTrusted ? 1231 : 1237)) * 31)
                + this.sampleRate) * 31;
        long generation = this.generation;
        return i2 + ((int) (generation ^ (generation >>> 32)));
    }

    @Override
    public final String toString() {
        // The helper receives the first value and the first two labels, and the remaining fields
        // are appended after it in order.
        StringBuilder builder = ListHash.buildLongStrings(this.writtenFrames, "PlaybackPositionSnapshot(writtenFrames=", ", playedFrames=");
        builder.append(this.playedFrames);
        builder.append(", dacTrusted=");
        builder.append(this.dacTrusted);
        builder.append(", sampleRate=");
        builder.append(this.sampleRate);
        builder.append(", generation=");
        // Appends generation and the closing parenthesis and returns the finished string.
        return CommonHelpers.appendLongAndText(this.generation, ")", builder);
    }
}
