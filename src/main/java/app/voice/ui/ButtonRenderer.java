/*
 * Captures the arguments of RailContent.TrackRow so the same row can be drawn again: each invoke
 * unboxes the composer and calls TrackRow with the stored item, checked, enabled and onChange.
 */
package app.voice.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.jalnovia.MassSearchItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonRenderer implements Function2 {

    public final boolean enabled;

    public final MassSearchItem item;

    public final Function1 onChange;

    public final boolean checked;

    /**
     * The trailing changed argument is not stored; invoke derives its flags from a fixed 1
     * instead.
     */
    public ButtonRenderer(MassSearchItem item, boolean checked, boolean enabled, Function1 onChange, int changed) {

        this.item = item;
        this.checked = checked;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        RailContent.TrackRow(this.item, this.checked, this.enabled, this.onChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
