/*
 * Sets two Compose states in a fixed order, handling flag before state, with the values chosen by
 * mode.
 */
package app.voice.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordingStateSetter implements Function0 {
    public final int mode;
    /**
     * What this state must hold depends on mode: it is set to null in modes 0 and 1 but handed to
     * setBusyFlag in the others, so callers must pass a state that suits the mode.
     */
    public final MutableState flag;
    /**
     * Receives Boolean.TRUE in modes 0 and 1 and a VoiceStatus otherwise.
     */
    public final MutableState state;

    public RecordingStateSetter(MutableState mutableState2, MutableState mutableState22, int mode) {
        this.mode = mode;
        this.flag = mutableState2;
        this.state = mutableState22;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.flag.setValue(null);
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 1:
                this.flag.setValue(null);
                Boolean value2 = Boolean.TRUE;
                this.state.setValue(value2);
                return Unit.INSTANCE;
            case 2:
                // Mode 2 passes true and sets Ready; mode 3 and any other value pass false and set
                // Recording.
                VoiceComposablesKt.setBusyFlag(this.flag, true);
                VoiceStatus step = VoiceStatus.Ready;
                this.state.setValue(step);
                return Unit.INSTANCE;
            default:
                VoiceComposablesKt.setBusyFlag(this.flag, false);
                VoiceStatus step2 = VoiceStatus.Recording;
                this.state.setValue(step2);
                return Unit.INSTANCE;
        }
    }
}
