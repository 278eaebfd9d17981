/*
 * Continuation for a suspended VoiceSatelliteAudioInput.play call. When resumed it stores the
 * result, sets label's top bit and calls play again with two nulls and itself.
 */
package app.voice2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VoiceSatelliteAudioInput audioInput;

    public PlaybackContinuation(VoiceSatelliteAudioInput voiceSatelliteAudioInput, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.audioInput = voiceSatelliteAudioInput;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE leaves the lower bits of label intact and adds the resumption
        // bit of the Kotlin suspend convention.
        this.label |= Integer.MIN_VALUE;
        return this.audioInput.play(null, null, this);
    }
}
