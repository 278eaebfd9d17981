/*
 * Draws a soft shadow around the shape as five stacked fills, widest first. They are drawn inside
 * a clip path made from the shape enlarged by 2 * offset and moved back by offset, so the clip
 * reaches offset past every edge.
 */
package app.glass

import A0.A_2
import J0.u_2

class ShadowDrawer(
    val radius: Float,
    val shape: g0.d_2,
    val color: Long
) : L5.c_2 {
    override fun invoke(receiver: Any?): Any? {
        val color = this.color
        val scope = receiver as L0.e_2
        val radiusPx = scope.R(radius)
        val offset = scope.R(2f)
        val clipPath = J0.l_2.a()
        val width = Float.fromBits((scope.d() shr 32).toInt())
        val expand = offset * 2.0f
        val height = Float.fromBits((scope.d() and 0xffffffffL).toInt()) + expand
        J0.q_2.i(clipPath, shape.l(packFloats(width + expand, height), scope.getLayoutDirection(), scope))
        clipPath.d(packFloats(-offset, -offset))
        val drawContext = scope.U()
        val previousSize = drawContext.F()
        drawContext.A().f()
        try {
            ((drawContext.b as A.p_2).b as B7.b_2).A().s(clipPath, 0)
            // Five layers, from the widest to the narrowest.
            for (step in 5 downTo 1) {
                val fraction = step.toFloat() / 5f
                // fraction runs from 1.0 to 0.2. With radiusPx 20, the spreads are 9.6, 7.68,
                // 5.76, 3.84 and 1.92.
                val spread = 0.48f * radiusPx * fraction
                val alpha = A_2.K(fraction, 0.6f, 1.1f, u_2.d(color) * 0.24f)
                (scope.U().b as A.p_2).e0(-spread, -spread)
                try {
                    val layerWidth = Float.fromBits((scope.d() shr 32).toInt()) + spread * 2.0f
                    val layerHeight = Float.fromBits((scope.d() and 0xffffffffL).toInt()) + spread * 2.0f
                    J0.q_2.n(
                        scope,
                        shape.l(packFloats(layerWidth, layerHeight), scope.getLayoutDirection(), scope),
                        u_2.b(alpha, color),
                        null,
                        60
                    )
                } finally {
                    (scope.U().b as A.p_2).e0(spread, spread)
                }
            }
        } finally {
            R7.l_2.B(drawContext, previousSize)
        }
        return w5.y_2.a
    }
}
