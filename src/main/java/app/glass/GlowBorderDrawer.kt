/*
 * Computes every color, brush, stroke and inset outline for a glowing border on each call and
 * returns scope.a wrapping a GlowContentDrawer. When state is disabled and scale is at or below 0,
 * it wraps an ActionLambda in mode 0 instead. Most alphas are C.p_2.y of two constants and
 * state.progress, times scale, and dark picks the constants. Sizes travel as Longs in packFloats
 * form, width high and height low. The width and height reads below undo that packing, and masking
 * y keeps a negative y's sign bits out of x.
 */
package app.glass

import J0.D_2
import J0.L_2
import J0.u_2
import q0.b0_2

/** Packs two floats into one Long, [x] in the high 32 bits and [y] in the low 32 bits. */
internal fun packFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

class GlowBorderDrawer(
    val shape: g0.d_2,
    val state: EntitySync,
    val scale: Float,
    val dark: Boolean,
    val color: Long,
    val center: b0_2,
    val animatable: U.d_2
) : L5.c_2 {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as G0.e_2
        val size = scope.a.d()
        val layoutDirection = scope.a.getLayoutDirection()
        val outline: J0.q_2 = shape.l(size, layoutDirection, scope)
        // Both conditions are needed: an enabled state with zero scale still takes the full path.
        if (!state.enabled && scale <= 0.0f) {
            // Without any glow only the outline is filled behind the content.
            return scope.a(F0.f_2(ActionLambda(outline, color, 0), 1))
        }
        val progress = state.progress
        // Example: scale 0.5 gives 0.32 when dark and 0.15 otherwise.
        val tintAlpha = (if (dark) 0.64f else 0.3f) * scale
        val tintColor = u_2.b(tintAlpha, if (dark) J0.q_2.d(4279177492L) else u_2.c)
        val baseColor = u_2.c
        val auraColor = u_2.b(
            C.p_2.y(if (dark) 0.025f else 0.04f, if (dark) 0.045f else 0.06f, progress) * scale,
            baseColor
        )
        val glowAlpha = C.p_2.y(if (dark) 0.26f else 0.5f, if (dark) 0.55f else 0.85f, progress) * scale
        // Stops at 0, 0.55 and 1 carry glowAlpha times 1, 0.18 or 0.7, and 0.6 or 0.82 (dark or
        // not). A dark glowAlpha of 0.4 gives 0.4, 0.072 and 0.24.
        val glowStops = arrayOf(
            w5.i(0.0f, u_2(u_2.b(glowAlpha, baseColor))),
            w5.i(0.55f, u_2(u_2.b(glowAlpha * (if (dark) 0.18f else 0.7f), baseColor))),
            w5.i(1.0f, u_2(u_2.b((if (dark) 0.6f else 0.82f) * glowAlpha, baseColor)))
        )
        val width = Float.fromBits((scope.a.d() shr 32).toInt())
        val height = Float.fromBits((scope.a.d() and 0xffffffffL).toInt())
        // Gradient from the top-left corner to the bottom-right corner.
        val glowBrush: D_2 = T4.f_2.r(glowStops, 0L, packFloats(width, height))
        val borderColor = if (dark) {
            u_2.f
        } else {
            u_2.b(C.p_2.y(0.18f, 0.28f, progress) * scale, J0.q_2.d(4280166715L))
        }
        // Zero when dark is false, which makes GlowContentDrawer skip the highlight stroke.
        val highlightAlpha = if (dark) C.p_2.y(0.05f, 0.09f, progress) * scale else 0.0f
        val highlightBrush: D_2 = T4.f_2.u(
            arrayOf(
                w5.i(0.0f, u_2(u_2.b(highlightAlpha * 0.35f, baseColor))),
                w5.i(0.5f, u_2(u_2.b(highlightAlpha * 0.7f, baseColor))),
                w5.i(1.0f, u_2(u_2.b(highlightAlpha, baseColor)))
            ),
            0.0f,
            Float.fromBits((scope.a.d() and 0xffffffffL).toInt()),
            8
        )
        // Stroke widths follow density: at density 2 they are 2.4, 2.5 and 2.
        val borderWidth = scope.getDensity() * 1.2f
        val glowWidth = scope.getDensity() * 1.25f
        val innerWidth = scope.getDensity() * 1f
        val borderStroke = L0.h_2(0, 0, borderWidth, 0.0f, 30)
        val glowStroke = L0.h_2(0, 0, glowWidth, 0.0f, 30)
        val innerStroke = L0.h_2(0, 0, innerWidth, 0.0f, 30)
        // The border outline is smaller by borderWidth on each axis, and GlowContentDrawer shifts
        // it by borderInset, so its stroke sits centred within the bounds.
        val borderInset = borderWidth / 2.0f
        val borderOutline = shape.l(
            packFloats(width - borderWidth, height - borderWidth),
            scope.a.getLayoutDirection(),
            scope
        )
        // When dark is false, the glow also moves in by borderWidth to sit inside the border. At
        // density 2 the inset is 1.25 when dark and 3.65 otherwise.
        val glowInset = if (dark) glowWidth / 2.0f else glowWidth / 2.0f + borderWidth
        val glowOutline = shape.l(
            packFloats(width - glowInset * 2.0f, height - glowInset * 2.0f),
            scope.a.getLayoutDirection(),
            scope
        )
        // The inner stroke sits inside the glow: at density 2 and dark, 1 + 1.25 + 1.25 = 3.5.
        val innerInset = innerWidth / 2.0f + (glowWidth / 2.0f + glowInset)
        val innerOutline = shape.l(
            packFloats(width - innerInset * 2.0f, height - innerInset * 2.0f),
            scope.a.getLayoutDirection(),
            scope
        )
        // At scale 1 the factor is 0, so GlowContentDrawer's 0.002 threshold skips this fill.
        val fadeColor = u_2.b((1.0f - scale) * u_2.d(color), color)
        val iridescentStops = arrayOf(
            w5.i(0.0f, u_2(u_2.b(C.p_2.y(0.04f, 0.1f, progress), baseColor))),
            w5.i(0.4f, u_2(u_2.b(C.p_2.y(0.04f, 0.1f, progress) * 0.35f, J0.q_2.d(4293653247L)))),
            w5.i(1.0f, u_2(u_2.f))
        )
        val gradientCenter = (center.getValue() as I0.b_2).a
        val gradientRadius = N5.a_2.I(
            Math.max(width, height) * 0.6f,
            scope.getDensity() * 80f,
            scope.getDensity() * 190f
        )
        // L_2 takes parallel lists, so the three stop pairs are split into colors and positions in
        // the same order.
        val colors = ArrayList<u_2>(3)
        for (index in 0 until 3) {
            colors.add(u_2((iridescentStops[index].b as u_2).a))
        }
        val stops = ArrayList<Float>(3)
        for (index in 0 until 3) {
            stops.add((iridescentStops[index].a as Number).toFloat())
        }
        val radialBrush = L_2(colors, stops, gradientCenter, gradientRadius)
        // Content is clipped to the full outline.
        val clipPath = J0.l_2.a()
        J0.q_2.i(clipPath, outline)
        return scope.a(
            GlowContentDrawer(
                fadeColor,
                outline,
                tintColor,
                auraColor,
                animatable,
                radialBrush,
                borderColor,
                borderInset,
                highlightAlpha,
                innerInset,
                glowInset,
                clipPath,
                borderOutline,
                borderStroke,
                innerOutline,
                highlightBrush,
                innerStroke,
                glowOutline,
                glowBrush,
                glowStroke
            )
        )
    }
}
