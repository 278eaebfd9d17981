/*
 * Paints layers in a fixed order. First come the fade, tint and aura fills, then a radial brush
 * whose alpha is animatable's current value. The border, highlight and glow strokes follow, and
 * last the content, clipped to clipPath. Layers under small thresholds are skipped, while the glow
 * stroke and the content are always drawn.
 */
package app.glass

import J0.D_2
import J0.L_2
import J0.u_2
import b1.I

class GlowContentDrawer(
    val fadeColor: Long,
    val outline: J0.q_2,
    val tintColor: Long,
    val auraColor: Long,
    val animatable: U.d_2,
    val radialBrush: L_2,
    val borderColor: Long,
    val borderInset: Float,
    val highlightAlpha: Float,
    val innerInset: Float,
    val glowInset: Float,
    val clipPath: J0.j_2,
    val borderOutline: J0.q_2,
    val borderStroke: L0.h_2,
    val innerOutline: J0.q_2,
    val highlightBrush: D_2,
    val innerStroke: L0.h_2,
    val glowOutline: J0.q_2,
    val glowBrush: D_2,
    val glowStroke: L0.h_2
) : L5.c_2 {
    override fun invoke(receiver: Any?): Any? {
        val context = receiver as L0.c_2
        if (u_2.d(fadeColor) > 0.002f) {
            J0.q_2.n(context, outline, fadeColor, null, 60)
        }
        J0.q_2.n(context, outline, tintColor, null, 60)
        J0.q_2.n(context, outline, auraColor, null, 60)
        // Read on every draw, so changes to animatable show on the next pass without rebuilding
        // this drawer.
        val radialAlpha = (animatable.d() as Number).toFloat()
        if (radialAlpha > 0.005f) {
            J0.q_2.m(context, outline, radialBrush, radialAlpha, null, 56)
        }
        // Each stroke is drawn inside a translation by its inset, which the finally block
        // reverses. Later layers therefore keep the original origin even if drawing throws.
        if (u_2.d(borderColor) > 0.002f) {
            val borderScope = (context as I).a
            (borderScope.b.b as A.p_2).e0(borderInset, borderInset)
            try {
                J0.q_2.n(context, borderOutline, borderColor, borderStroke, 52)
            } finally {
                (borderScope.b.b as A.p_2).e0(-borderInset, -borderInset)
            }
        }
        if (highlightAlpha > 0.002f) {
            val highlightScope = (context as I).a
            (highlightScope.b.b as A.p_2).e0(innerInset, innerInset)
            try {
                J0.q_2.m(context, innerOutline, highlightBrush, 0.0f, innerStroke, 52)
            } finally {
                (highlightScope.b.b as A.p_2).e0(-innerInset, -innerInset)
            }
        }
        val drawScope = (context as I).a
        (drawScope.b.b as A.p_2).e0(glowInset, glowInset)
        try {
            J0.q_2.m(context, glowOutline, glowBrush, 0.0f, glowStroke, 52)
        } finally {
            (drawScope.b.b as A.p_2).e0(-glowInset, -glowInset)
        }
        // Content is drawn clipped to the outline path.
        val drawContext = drawScope.b
        // The value from F() is taken before A().f() and the clip, and is handed to R7.l_2.B in
        // finally.
        val previousSize = drawContext.F()
        drawContext.A().f()
        try {
            ((drawContext.b as A.p_2).b as B7.b_2).A().s(clipPath, 1)
            context.a()
        } finally {
            R7.l_2.B(drawContext, previousSize)
        }
        return w5.y_2.a
    }
}
