/*
 * Holds the locals of VoiceSatelliteAudioInput.verifyWakeSample across each suspension: two
 * strings, the wake word, the engine, the voice print window, three floats, four ints, a long and
 * a flag. On resume it calls that method on owner with itself.
 */
package app.voice2;

import app.voiceprint.VoicePrintWakeWindow;

import com.example.ava.microwakeword.WakeWordWithId;
import com.example.ava.settings.WakeWordEngine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyWakeWordContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public WakeWordWithId L$2;
    public WakeWordEngine L$3;
    public VoicePrintWakeWindow L$4;
    public float F$0;
    public float F$1;
    public float F$2;
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public long J$0;
    public Object result;
    public int label;
    /**
     * Unlike the controller continuations, owner here is the audio input whose verifyWakeSample is
     * resumed.
     */
    public final VoiceSatelliteAudioInput owner;

    public VerifyWakeWordContinuation(VoiceSatelliteAudioInput voiceSatelliteAudioInput, ContinuationImpl continuation) {
        super(continuation);
        this.owner = voiceSatelliteAudioInput;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resumption; result holds the awaited value for the step
        // stored in label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyWakeSample(null, null, 0.0f, this);
    }
}
