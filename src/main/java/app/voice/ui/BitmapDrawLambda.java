/*
 * Draws a bitmap through LayoutMetricsKt.ImageOverlay, sized by the stored size and styled from
 * DetailOverlayMetrics, when the composer check passes.
 */
package app.voice.ui;

import android.graphics.Bitmap;

public final class BitmapDrawLambda implements L5.e_2 {
    public final Bitmap icon;
    public final String label;
    public final DetailOverlayMetrics style;
    public final L5.a_2 onClick;
    public final float size;

    public BitmapDrawLambda(Bitmap icon, String label, DetailOverlayMetrics style,
                        L5.a_2 onClick, float size) {
        this.icon = icon;
        this.label = label;
        this.style = style;
        this.onClick = onClick;
        this.size = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q0.m_2 p1Cast = (q0.m_2) p1;
        int changed = (Integer) p2;
        // skip is false only when the two low bits of changed are exactly 2, so changed 2 or 6
        // gives false and 3 gives true; the low bit alone goes in as fold.
        boolean skip = (changed & 3) != 2;
        int fold = changed & 1;
        q0.q_2 composer = (q0.q_2) p1Cast;
        if (composer.R(fold, skip)) {
            float radius = style.coverCornerRadius;
            // Shadow elevation is scaled to 55 percent, so an elevation of 8 becomes 4.4.
            float elevation = style.coverShadowElevation * 0.55f;
            C0.r_2 modifier = androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.c_2.k(C0.o_2.a, size));
            LayoutMetricsKt.ImageOverlay(icon, label, radius, elevation,
                    onClick, modifier, composer, 0);
        } else {
            composer.U();
        }
        return w5.y_2.a;
    }
}
