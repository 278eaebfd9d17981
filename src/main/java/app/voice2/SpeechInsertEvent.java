/*
 * Recorder event carrying a p_2 lead-in payload; equality, hash and the printed form depend only
 * on that payload, so two events with equal payloads are equal.
 */
package app.voice2;

import com.google.protobuf.p_2;

public final class SpeechInsertEvent extends Recorder {
    public final p_2 a;

    public SpeechInsertEvent(p_2 leadIn) {
        this.a = leadIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SpeechInsertEvent) && this.a.equals(((SpeechInsertEvent) obj).a);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a null payload.
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return "SpeechInsert(leadIn=" + this.a + ")";
    }
}
