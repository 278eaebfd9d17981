/*
 * Builds the icon for a Boolean playing argument. While playing it picks the icon from G6.a_2.d0
 * with the description "Pause"; otherwise it picks the icon from T0.c_2.K with "Play". The icon,
 * description and a modifier built from padding (plus one built from size when not playing) go to
 * androidx.compose.material3.A_2.b when R allows; otherwise U is called.
 */
package app.voice.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PlayPauseIcon implements Function3 {

    public final float padding;

    public final float size;

    public PlayPauseIcon(float padding, float size) {
        this.padding = padding;
        this.size = size;
    }

    @Override
    public final Object invoke(Object playing, Object composer, Object composerChanged) {

        boolean isPlaying = ((Boolean)playing).booleanValue();
        Composer composerArg = (Composer)composer;
        int flags = ((Integer)composerChanged).intValue();
        // When neither bit of 6 is set, 4 or 2 is added depending on the result of g on isPlaying.
        if ((flags & 6) == 0) {
            flags |= ((q0.q_2)composerArg).g(isPlaying) ? 4 : 2;
        }
        // Example: flags 18 gives 18 & 0x13 = 18, so changed is false; flags 2 or 4 gives true.
        boolean changed = (flags & 0x13) != 18;
        q0.q_2 composerImpl = (q0.q_2)composerArg;
        if (composerImpl.R(flags & 1, changed)) {
            P0.f_2 icon = isPlaying ? G6.a_2.d0() : T0.c_2.K();
            String desc = isPlaying ? "Pause" : "Play";
            long tint = J0.u_2.b(0.55F, J0.u_2.c);
            Modifier base = Modifier.Companion;
            // The play icon gets an extra modifier that the pause icon does not.
            Modifier modifier = androidx.compose.foundation.layout.c_2.k(base, padding)
                    .then(!isPlaying ? androidx.compose.foundation.layout.a_2.f(base, size * 2F, 0) : base);
            androidx.compose.material3.A_2.b(icon, desc, modifier, tint, composerImpl, 3072, 0);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
