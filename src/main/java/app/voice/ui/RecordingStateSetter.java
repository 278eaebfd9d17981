package app.voice.ui;

import L5.a_2;
import q0.b0_2;
import w5.y_2;

public final class RecordingStateSetter implements a_2 {
    public final int mode;
    public final b0_2 flag;
    public final b0_2 state;

    public RecordingStateSetter(b0_2 mutableState2, b0_2 mutableState22, int mode) {
        this.mode = mode;
        this.flag = mutableState2;
        this.state = mutableState22;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 1 both clear flag to null, then set state to TRUE. The write to flag always
        // comes before the write to state.
        switch (this.mode) {
            case 0:
                this.flag.setValue(null);
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return y_2.a;
            case 1:
                this.flag.setValue(null);
                Boolean value2 = Boolean.TRUE;
                this.state.setValue(value2);
                return y_2.a;
            case 2:
                // Mode 2 sets busy and moves to Ready. Any mode other than 0, 1 or 2 clears busy
                // and moves to Recording.
                VoiceComposablesKt.setBusyFlag(this.flag, true);
                RecorderStatus step = RecorderStatus.Ready;
                this.state.setValue(step);
                return y_2.a;
            default:
                VoiceComposablesKt.setBusyFlag(this.flag, false);
                RecorderStatus step2 = RecorderStatus.Recording;
                this.state.setValue(step2);
                return y_2.a;
        }
    }
}
