/*
 * Recorder event holding one p_2 audio payload; equality, hash and text form all derive from that
 * payload alone, so events with equal payloads are equal.
 */
package app.voice2;

import com.google.protobuf.p_2;

public final class AudioEvent extends Recorder {
    public final p_2 a;

    public AudioEvent(p_2 audio) {
        this.a = audio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AudioEvent) && this.a.equals(((AudioEvent) obj).a);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null payload makes this throw NullPointerException.
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return "Audio(audio=" + this.a + ")";
    }
}
