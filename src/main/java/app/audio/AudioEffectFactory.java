/*
 * Builds an Android audio preprocessing effect for one audio session on each invoke, chosen by an
 * integer kind.
 */
package app.audio;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

import kotlin.jvm.functions.Function0;

public final class AudioEffectFactory implements Function0<Object> {
    public final int audioSession;
    public final int kind;

    public AudioEffectFactory(int audioSession, int kind) {
        this.kind = kind;
        this.audioSession = audioSession;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 gives echo cancellation, 1 automatic gain control, and any other value noise
        // suppression.
        return this.kind != 0 ? this.kind != 1 ? NoiseSuppressor.create(this.audioSession) : AutomaticGainControl.create(this.audioSession) : AcousticEchoCanceler.create(this.audioSession);
    }
}
