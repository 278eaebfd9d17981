package app.voice.ui;

public final class ResetStateAction implements L5.a_2 {
    public final int mode;
    public final q0.b0_2 state;

    public ResetStateAction(q0.b0_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        w5.y_2 unit = w5.y_2.a;
        q0.b0_2 state = this.state;
        // mode 0 sets state to false. Any other mode sets it to null, so the state must accept
        // null.
        switch (mode) {
            case 0: {
                float f = VoiceComposablesKt.SmallDp;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            default:
                state.setValue(null);
                return unit;
        }
    }
}
