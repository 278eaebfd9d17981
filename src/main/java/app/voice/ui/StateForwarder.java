package app.voice.ui;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateForwarder implements Function1 {
    public final int mode;
    public final MutableState state;
    public final MutableLongState onEvent;

    public StateForwarder(MutableState mutableState2, MutableLongState longState, int mode) {
        this.mode = mode;
        this.state = mutableState2;
        this.onEvent = longState;
    }

    /**
     * The argument must be an Offset or the cast throws; its values are not read. Both modes make the
     * same requestSeek call.
     */
    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Offset packedFloatPair = (Offset) obj;
        switch (mode) {
            case 0:
                LayoutMetricsKt.requestSeek(this.state, this.onEvent);
                return Unit.INSTANCE;
            default:
                LayoutMetricsKt.requestSeek(this.state, this.onEvent);
                return Unit.INSTANCE;
        }
    }
}
