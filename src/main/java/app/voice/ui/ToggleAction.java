/*
 * A Function0 with two behaviours chosen by kind. For kind 0, a true flag is cleared and the
 * target is passed to LayoutMetricsKt.setVisibilityState with true; a false flag instead sets
 * errorState to false. Other kinds reset flag and target and refresh the manager held in
 * errorState when one is present.
 */
package app.voice.ui;

import androidx.compose.runtime.MutableState;
import app.jalnovia.JalnoViaManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {

    public final MutableState target;

    public final MutableState errorState;

    public final MutableState flag;

    public final int kind;

    /**
     * Argument order is flag, target, errorState, then kind, which differs from the field
     * declaration order.
     */
    public ToggleAction(MutableState flag, MutableState target, MutableState errorState, int kind) {

        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch(kind) {
            case 0:
                MutableState flagState = this.flag;
                // For kind 0, flag must hold a non-null Boolean, or the unboxing throws.
                if(((Boolean)flagState.getValue()).booleanValue()) {
                    flagState.setValue(Boolean.valueOf(false));
                    LayoutMetricsKt.setVisibilityState(this.target, true);
                } else {
                    Boolean cleared = Boolean.valueOf(false);
                    MutableState error = this.errorState;
                    error.setValue(cleared);
                }

                return Unit.INSTANCE;
            default:
                // For non-zero kinds flag is reset to null and target gets ModStatus.Audio.
                // errorState here holds a JalnoViaManager, not a Boolean.
                this.flag.setValue(null);
                ModStatus audio = ModStatus.Audio;
                MutableState targetState = this.target;
                targetState.setValue(audio);
                JalnoViaManager manager = (JalnoViaManager)this.errorState.getValue();
                // A null manager only skips launchRefresh; flag and target have already been
                // updated above.
                if(manager != null) {
                    manager.launchRefresh();
                }

                return Unit.INSTANCE;
        }
    }
}
