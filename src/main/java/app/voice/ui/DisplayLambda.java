package app.voice.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class DisplayLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 onSelect;
    public final int flags;

    public DisplayLambda(List items, Function1 onSelect, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer p1Cast = (Composer) p1;
        ((Integer) p2).getClass();
        // Both kinds draw PlaylistRail with the same arguments.
        switch (kind) {
            case 0: {
                // flags is ORed with 1, so the lowest bit is always set.
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                RailContent.PlaylistRail(items, onSelect, p1Cast, changedBits);
                break;
            }
            default: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                RailContent.PlaylistRail(items, onSelect, p1Cast, changedBits);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
