/*
 * Captures the arguments of one SyncDelaySlider call, including three int flag words, so the call
 * can be replayed with the composer given at invoke time.
 */
package app.voice.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes {@link RailContent#SyncDelaySlider} with the captured arguments. */
public final class ParamForwarder implements Function2 {
    public final String title;
    public final int iconSize;
    public final int columns;
    public final int padding;
    public final int spacing;
    public final Function1 onClick;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final FontWeight shape;
    public final int alignment;
    public final long durationMillis;
    public final boolean enabled;
    /**
     * On every replay this is handed to updateChangedFlags with 1 OR-ed in.
     */
    public final int flags;
    public final int contentFlags;
    public final int modifierFlags;

    public ParamForwarder(String str, int iconSize, int columns, int padding, int i2, Function1 actionHandler, Function0 clickAction, Function0 clickAction2, FontWeight panelStyle, int i3, long j, boolean b, int i4, int i5, int i6) {
        this.title = str;
        this.iconSize = iconSize;
        this.columns = columns;
        this.padding = padding;
        this.spacing = i2;
        this.onClick = actionHandler;
        this.leadingIcon = clickAction;
        this.trailingIcon = clickAction2;
        this.shape = panelStyle;
        this.alignment = i3;
        this.durationMillis = j;
        this.enabled = b;
        this.flags = i4;
        this.contentFlags = i5;
        this.modifierFlags = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast first: a first argument that is not a Composer, or a second that
        // is null or not an Integer, throws before SyncDelaySlider runs; the Integer's value does
        // not reach the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only flags gets the extra bit, so flags 0 becomes 1 and flags 6 becomes 7 before
        // updateChangedFlags; contentFlags goes through updateChangedFlags as is, and
        // modifierFlags reaches SyncDelaySlider without either step.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.contentFlags);
        RailContent.SyncDelaySlider(this.title, this.iconSize, this.columns, this.padding, this.spacing, this.onClick, this.leadingIcon, this.trailingIcon, this.shape, this.alignment, this.durationMillis, this.enabled, composer, i, i2, this.modifierFlags);
        return Unit.INSTANCE;
    }
}
