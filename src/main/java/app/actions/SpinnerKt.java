/*
 * Draws a rotating ring spinner in Compose. RingSpinner resolves defaults, picks a color from
 * ThemeColors by enabled, rotates a sized modifier by an animated 0 to 360 angle, and caches an
 * IconSpec built from stroke, size, glow and color. At the end it registers a RingSpinnerLambda
 * with the restart scope so the call can be repeated with the same arguments.
 */
package app.actions;

import app.theme.ThemeColors;

public abstract class SpinnerKt {
    public static final y0.e_2 ringSpec;

    static {
        B5.c_2 lambda = new B5.c_2((byte) 0, 2);
        ringSpec = new y0.e_2(-608241690, lambda, false);
    }

    public static final void RingSpinner(boolean enabled, C0.r_2 modifier, float size, float strokeWidth, q0.m_2 composer, int changedFlags, int defaultFlags) {
        C0.r_2 resultModifier;
        float resultSize;
        q0.q_2 composerImpl = (q0.q_2) composer;
        composerImpl.c0(283382002);
        int flags;
        // When the caller left the enabled slot (mask 6) clear, composerImpl.g decides between 4
        // and 2.
        if ((changedFlags & 6) == 0) {
            flags = (composerImpl.g(enabled) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        int dirty = flags | 0x30;
        // Bit 4 of defaultFlags marks size as defaulted; its slot then becomes 0x180 without
        // asking the composer.
        int sizeDefault = defaultFlags & 4;
        if (sizeDefault != 0) {
            dirty = flags | 0x1b0;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.c(size) ? 256 : 128;
        }
        // Bit 8 does the same for strokeWidth, with slot 0xc00.
        int strokeDefault = defaultFlags & 8;
        if (strokeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.c(strokeWidth) ? 2048 : 1024;
        }
        boolean yes = true;
        // Masked with 0x493, 1170 is 2 (enabled) + 16 (from 0x30) + 128 (size) + 1024 (stroke);
        // only that combination makes the second argument to R false.
        if (composerImpl.R(dirty & 1, (dirty & 0x493) != 1170)) {
            if (sizeDefault != 0) {
                // Defaults apply only here: size 60 and strokeWidth 3 when their defaultFlags bits
                // are set.
                size = 60;
            }
            if (strokeDefault != 0) {
                strokeWidth = 3;
            }
            long color;
            if (enabled) {
                color = J0.u_2.b(0.82F, ThemeColors.activeColor);
            } else {
                color = J0.u_2.b(0.55F, ThemeColors.inactiveColor);
            }
            long glow = J0.u_2.b(0.18F, color);
            U.F_2 ringAnim = U.e_2.e(U.e_2.m("ring", composerImpl, 0), 0.0F, 360.0F,
                    U.e_2.l(U.e_2.o(1500, 2, U.z_2.c), U.Q_2.Restart, 0L, 4), "rotation", composerImpl, 29112, 0);
            C0.o_2 defaults = C0.o_2.a;
            C0.r_2 sized = androidx.compose.foundation.layout.c_2.k(defaults, size);
            float floatValue = ((Number) ringAnim.c.getValue()).floatValue();
            // An angle of exactly 0 leaves the sized modifier unwrapped.
            C0.r_2 rotated = floatValue != 0.0F
                    ? androidx.compose.ui.graphics.a_2.b(sized, 0.0F, 0.0F, 0.0F, 0.0F, floatValue, null, false, 130815)
                    : sized;
            // Non-short-circuit | makes every composerImpl.e call run each time; a stroke slot of
            // 2048 or a size slot of 256 also forces a new IconSpec.
            boolean changed = (dirty & 0x1c00) == 2048 | ((dirty & 0x380) != 256 ? false : yes) | composerImpl.e(glow) | composerImpl.e(color);
            Object cached = composerImpl.O();
            // Reuses the stored IconSpec unless inputs changed or the slot holds q0.l_2.a; in that
            // case a new one is built and stored with l0.
            if (!changed && cached != q0.l_2.a) {
                resultSize = size;
            } else {
                resultSize = size;
                cached = new IconSpec(strokeWidth, resultSize, glow, color);
                composerImpl.l0(cached);
            }
            G6.a_2.D(rotated, (L5.c_2) cached, composerImpl, 0);
            resultModifier = defaults;
        } else {
            composerImpl.U();
            resultModifier = modifier;
            resultSize = size;
        }
        q0.r0_2 scope = composerImpl.t();
        if (scope != null) {
            // Captures the resolved size and strokeWidth with the original flags, so a repeat call
            // sees the same defaultFlags and resolves defaults the same way.
            scope.d = new RingSpinnerLambda(enabled, resultModifier, resultSize, strokeWidth, changedFlags, defaultFlags);
        }
    }
}
