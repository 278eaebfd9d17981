/*
 * Captures the arguments of RailContent.railStatusLabel so the label can be drawn again. invoke
 * replays them with flags from updateChangedFlags(changed | 1) and passes changedOther raw.
 */
package app.voice.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function2 {
    public final Modifier modifier;

    public final q1.k_2 theme;

    public final String title;

    public final long durationMs;

    public final long offsetMs;

    public final long timeoutMs;

    public final int flags;

    public final int changed;

    public final int changedOther;

    /**
     * Constructor order differs from the call: flags, changed and changedOther come first here,
     * while the call takes title first and passes flags sixth as an ordinary argument.
     */
    public SectionRenderer(int flags, int changed, int changedOther, long durationMs, long offsetMs, long timeoutMs, Modifier modifier, String title, q1.k_2 theme) {
        this.title = title;
        this.durationMs = durationMs;
        this.offsetMs = offsetMs;
        this.timeoutMs = timeoutMs;
        this.theme = theme;
        this.flags = flags;
        this.modifier = modifier;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // Example: changed 4 becomes 5 before the update; the field named flags plays no part in
        // this.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RailContent.railStatusLabel(this.title, this.durationMs, this.offsetMs, this.timeoutMs, this.theme, this.flags, this.modifier, composer, updatedFlags, this.changedOther);
        return Unit.INSTANCE;
    }
}
