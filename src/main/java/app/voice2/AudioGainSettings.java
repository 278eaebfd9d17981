/*
 * Immutable value holding whether gain is enabled, whether it is automatic, and a float gain, all
 * fixed at construction.
 */
package app.voice2;

public final class AudioGainSettings {

    public final boolean enabled;
    public final boolean automatic;
    public final float gain;

    public AudioGainSettings(boolean z2, boolean z3, float f2) {
        this.gain = f2;
        this.enabled = z2;
        this.automatic = z3;
    }
}
