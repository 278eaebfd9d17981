/*
 * Deferred call that renders VoiceComposablesKt.SectionTitle with a stored text, color and
 * modifier, using the composer passed to invoke.
 */
package app.voice.ui;

import app.compose.ChangedBits;
import app.compose.Composer;
import app.coroutines.Unit;
import app.defaults.Modifier2;
import app.functions.SuspendFunction2;

public final class PlaybackActionContent implements SuspendFunction2 {
    public final int variant;
    public final String text;
    public final long color;
    public final Modifier2 modifier;

    /**
     * Stores the text, color, modifier and variant that invoke later hands to SectionTitle.
     */
    public PlaybackActionContent(String text, long color, Modifier2 modifier, int flags, int variant) {
        this.variant = variant;
        this.text = text;
        this.color = color;
        this.modifier = modifier;
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 and every other value make the same SectionTitle call, with change flags built
        // by ChangedBits.changedFlags(1). The second argument is only null-checked, and its number
        // is ignored.
        switch (this.variant) {
            case 0:
                ((Number) obj2).getClass();
                VoiceComposablesKt.SectionTitle(this.text, this.color, this.modifier, (Composer) obj, ChangedBits.changedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).getClass();
                VoiceComposablesKt.SectionTitle(this.text, this.color, this.modifier, (Composer) obj, ChangedBits.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
