/*
 * Composable content for a shuffle icon, with the id choosing between two ways of drawing it. Id 0
 * animates a float toward 1.0 when enabled or 0.35 when disabled, uses it with J0.u_2.b to derive
 * a color from J0.u_2.c, and draws the icon through androidx.compose.material3.A_2.b. Any other id
 * picks a color straight away and draws through PlayerButtonContent.drawTintedIcon. Both branches
 * skip drawing when composerImpl.R returns false.
 */
package app.voice.ui;

public final class ShuffleButtonContent implements L5.e_2 {
    public final int $r8$classId;
    public final boolean enabled;
    public final float size;

    public ShuffleButtonContent(float size, int $r8$classId, boolean enabled) {
        this.$r8$classId = $r8$classId;
        this.enabled = enabled;
        this.size = size;
    }

    public final Object invoke(Object $composer, Object $changed) {
        int classId = this.$r8$classId;
        q0.m_2 composer = (q0.m_2) $composer;
        int changed = (Integer) $changed;
        switch (classId) {
            case 0: {
                // Only the low two bits matter here: changed = 2 gives false, while 0, 1 or 3 give
                // true; bit 0 is passed separately as the first argument to R.
                boolean shouldExecute = (changed & 3) != 2;
                int forceExecute = changed & 1;
                q0.q_2 composerImpl = (q0.q_2) composer;
                if (composerImpl.R(forceExecute, shouldExecute)) {
                    // The animation target switches between 1.0 and 0.35 with the enabled flag,
                    // and the label "shuffleTint" names this animated value.
                    q0.T0_2 tint = U.g.b(this.enabled ? 1.0F : 0.35F, U.e_2.o(180, 2, U.z_2.a), "shuffleTint", composerImpl, 3072);
                    P0.f_2 icon = y6.l_2.A();
                    long baseColor = J0.u_2.c;
                    long color = J0.u_2.b(((Number) tint.getValue()).floatValue(), baseColor);
                    androidx.compose.material3.A_2.b(icon, "Shuffle", androidx.compose.foundation.layout.c_2.k(C0.o_2.a, this.size), color, composerImpl, 48, 0);
                } else {
                    // When R returns false, nothing is drawn and U is called instead.
                    composerImpl.U();
                }
                return w5.y_2.a;
            }
            default: {
                boolean shouldExecute = (changed & 3) != 2;
                int forceExecute = changed & 1;
                q0.q_2 composerImpl = (q0.q_2) composer;
                if (composerImpl.R(forceExecute, shouldExecute)) {
                    P0.f_2 icon = y6.l_2.A();
                    // Unlike id 0, the color changes at once with no animation, and the disabled
                    // factor is 0.3 rather than 0.35.
                    long color = this.enabled ? J0.u_2.c : J0.u_2.b(0.3F, J0.u_2.c);
                    PlayerButtonContent.drawTintedIcon(this.size, 48, color, icon, "Shuffle", composerImpl);
                } else {
                    composerImpl.U();
                }
                return w5.y_2.a;
            }
        }
    }
}
