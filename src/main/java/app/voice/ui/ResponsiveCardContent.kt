/*
 * Draws an artwork image followed by a text block, sizing the artwork from the b() and a() values
 * of the scope passed as p1. In the wide case the value from ResponsiveSizes.fitsTwoLines is
 * scaled down and then capped by width and height. In the narrow case ResponsiveSizes.artworkSize
 * is used, optionally limited through heightLimitedSize. The chosen size feeds both the artwork
 * modifier and the text width. The text width is raised to 160 or 240 when the artwork is
 * narrower, depending on available width.
 */
package app.voice.ui

import android.graphics.Bitmap

class ResponsiveCardContent(
    @JvmField val isWide: Boolean,
    @JvmField val layout: DetailOverlayMetrics,
    @JvmField val title: String?,
    @JvmField val fitToHeight: Boolean,
    @JvmField val maxHeight: Float,
    @JvmField val image: Bitmap?,
    @JvmField val contentDescription: String?,
    @JvmField val subtitle: String?,
    @JvmField val actionLabel: String?
) : L5.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as a0.u_2
        val composer = p2 as q0.m_2
        var dirty = p3 as Int
        // When changed has no bits under mask 6, it ORs in 4 if q.f(scope) returns true and 2
        // otherwise.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as q0.q_2).f(scope)) 4 else 2
        }
        // shouldRun is false only when the masked bits equal 18 exactly. For example, dirty 18
        // gives 18 and 0x13 = 18, so the else branch calls q.U() instead of laying out.
        val shouldRun = (dirty and 0x13) != 18
        val q = composer as q0.q_2
        if (q.R(dirty and 1, shouldRun)) {
            val wide = isWide
            val metrics = layout
            val title = this.title
            val artworkSize: Float
            if (wide) {
                // Scale the artwork down on smaller screens and clamp it to the available space
                val fitted = ResponsiveSizes.fitsTwoLines(scope.b(), scope.a(), metrics, false, true, !U5.s_2.J0(title))
                val maxWidth = scope.b()
                val widthDp = D1.f_2(maxWidth)
                val maxHeight = scope.a()
                val shortSide = (app.media.C_2.u(widthDp, D1.f_2(maxHeight)) as D1.f_2).a
                // The value of C_2.u over width and height picks the scale: 400 or more gives
                // 0.86, 320 up to 400 gives 0.88, and below that 0.9.
                val scale = if (shortSide.compareTo(400f) >= 0) 0.86f else if (shortSide.compareTo(320f) >= 0) 0.88f else 0.9f
                var scaled = D1.f_2(fitted * scale)
                // Example with scope 500 by 400, fitted 420 and scale 0.86: the scaled size is
                // 361.2. The width cap of 390 leaves it unchanged, and the height cap of 232 cuts
                // it to 232.
                val widthCap = D1.f_2(scope.b() * 0.78f)
                if (scaled.compareTo(widthCap) > 0) {
                    scaled = widthCap
                }
                val heightCap = D1.f_2(scope.a() * 0.58f)
                val capped = if (scaled.compareTo(heightCap) > 0) heightCap else scaled
                val cappedValue = capped.a
                val cappedDp = D1.f_2(cappedValue)
                val minimum = app.media.C_2.u(D1.f_2(120f), D1.f_2(cappedValue)) as D1.f_2
                // The floor is C_2.u of 120 and the capped size, and the larger of floor and
                // capped size becomes artworkSize.
                artworkSize = (if (cappedDp.compareTo(minimum) < 0) minimum else cappedDp).a
            } else {
                var size = ResponsiveSizes.artworkSize(scope.b(), scope.a(), ResponsiveSizes.sizingFor(metrics, !U5.s_2.J0(title)))
                // fitToHeight narrows the size to C_2.u of it and heightLimitedSize, which is
                // computed with the stored maxHeight.
                if (fitToHeight) {
                    val sizeDp = D1.f_2(size)
                    val heightLimited = ResponsiveSizes.heightLimitedSize(scope.b(), scope.a(), maxHeight)
                    size = (app.media.C_2.u(sizeDp, D1.f_2(heightLimited)) as D1.f_2).a
                }
                artworkSize = size
            }
            // Scopes narrower than 680 use 160 as the minimum text width. Wider scopes use 240.
            val minTextWidth = if (scope.b().compareTo(680f) < 0) 160f else 240f
            val modifierCompanion = C0.o_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f)
            val alignment = C0.d_2.n
            val columnMeasure = a0.v_2.a(a0.i.e, alignment, q, 54)
            val hash = q0.x.s(q)
            val locals = q.l()
            val materialized = C0.a_2.c(fillWidth, q)
            val factory = b1.i.b
            q.e0()
            // R_3 chooses between k(factory) and o0(). The same flag also forces the hash store
            // below.
            if (q.R_3) {
                q.k(factory)
            } else {
                q.o0()
            }
            q0.x.C(b1.i.e, columnMeasure, q)
            q0.x.C(b1.i.d, locals, q)
            val setHash = b1.i.f
            // The hash is stored through R7.l_2.z when R_3 is set or when O() returns something
            // other than the current hash.
            if (q.R_3 || q.O() != hash) {
                R7.l_2.z(hash, q, hash, setHash)
            }
            q0.x.C(b1.i.c, materialized, q)
            val cornerRadius = metrics.artworkCornerRadius
            val elevation = metrics.artworkElevation
            // Wide layouts use 65% of the metrics elevation for the artwork, so 8 becomes 5.2.
            val artworkElevation = if (wide) elevation * 0.65f else elevation
            val artworkModifier = androidx.compose.foundation.layout.a_2.c(
                androidx.compose.foundation.layout.c_2.k(modifierCompanion, artworkSize)
            )
            ResponsiveSizes.drawLabelText(image, contentDescription, cornerRadius, artworkElevation, null, artworkModifier, q, 24576)
            a0.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, metrics.artworkSpacing), q)
            val sizeDp = D1.f_2(artworkSize)
            val minWidthDp = D1.f_2(minTextWidth)
            // The text width is the larger of artworkSize and minTextWidth. For example, artwork
            // 150 on a 600-wide scope gives 160.
            val textModifier = androidx.compose.foundation.layout.c_2.n(
                modifierCompanion,
                (if (sizeDp.compareTo(minWidthDp) < 0) minWidthDp else sizeDp).a
            )
            ResponsiveSizes.trackText(subtitle, title, actionLabel, metrics, 3, true, false, true, textModifier, q, 12779520, 64)
            // Follows the e0() call above. Both calls are skipped when q.R returns false.
            q.p(true)
        } else {
            q.U()
        }
        return Unit
    }
}
