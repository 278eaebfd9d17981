/*
 * Zero-argument callback that resets a MutableState: mode 0 writes Boolean.FALSE and any other
 * mode writes null, and both return Unit.
 */
package app.voice.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    /**
     * Any value other than 0, such as 1 or -1, selects the null write.
     */
    public final int mode;
    public final MutableState state;

    public ResetStateAction(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (mode) {
            case 0: {
                float f = VoiceComposablesKt.getSmallDp();
                state.setValue(Boolean.FALSE);
                return unit;
            }
            default:
                state.setValue(null);
                return unit;
        }
    }
}
