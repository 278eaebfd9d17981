package app.voice.ui;

import I0.b_2;
import L5.c_2;
import q0.b0_2;
import q0.h0_2;
import w5.y_2;

public final class StateForwarder implements c_2 {
    public final int mode;
    public final b0_2 state;
    public final h0_2 onEvent;

    public StateForwarder(b0_2 mutableState2, h0_2 longState, int mode) {
        this.mode = mode;
        this.state = mutableState2;
        this.onEvent = longState;
    }

    /**
     * The argument must be a b_2 or the cast throws; its values are not read. Both modes make the
     * same requestSeek call.
     */
    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        b_2 packedFloatPair = (b_2) obj;
        switch (mode) {
            case 0:
                LayoutMetricsKt.requestSeek(this.state, this.onEvent);
                return y_2.a;
            default:
                LayoutMetricsKt.requestSeek(this.state, this.onEvent);
                return y_2.a;
        }
    }
}
