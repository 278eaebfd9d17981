/*
 * Value type holding a control scale and a text scale, with equality, hash and string forms built
 * from both floats.
 */
package app.voice.ui;

public final class VoiceCallUiScale {
    public final float control;
    public final float text;

    public VoiceCallUiScale(float control, float text) {
        this.control = control;
        this.text = text;
    }

    public final long toTextUnit(float f) {
        // f is multiplied by the text scale before packing; for example, f 14 with text 1.5 packs
        // 21.0.
        return androidx.compose.ui.unit.TextUnitKt.pack(4294967296L, f * this.text);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceCallUiScale)) {
            return false;
        }
        VoiceCallUiScale voiceUiScale = (VoiceCallUiScale) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.control, voiceUiScale.control) == 0 &&
                Float.compare(this.text, voiceUiScale.text) == 0;
    }

    public final int hashCode() {
        // The hash is control's hash times 31 plus text's hash, built from the same two fields
        // that equals compares.
        return Float.hashCode(this.text) + (Float.hashCode(this.control) * 31);
    }

    public final String toString() {
        return "VoiceCallUiScale(control=" + this.control + ", text=" + this.text + ")";
    }
}
