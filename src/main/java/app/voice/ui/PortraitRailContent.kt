/*
 * Builds a vertical layout from a scope, a composer and change flags. An outer column holds a
 * weighted artwork box, followed by an inner column with a track header, an optional band sized by
 * the lyric fields, a preview section and overlay buttons. Every size and spacing is read from one
 * metrics object, scaleFactor, which resolveColor derives from scope.a() and the sum of bottom and
 * sheet padding. Each column is opened with e0 and closed by a matching p(true) at the end, inner
 * column first.
 */
package app.voice.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.LayoutWeightElement

class PortraitRailContent(
    val items: List<*>,
    val state: DetailOverlayMetrics,
    val isExpanded: Boolean,
    val text: String,
    val summary: Boolean,
    val thumbnailHeight: Float,
    val thumbnailWidth: Bitmap?,
    val title: String,
    val description: Boolean,
    val onClick: L5.a_2,
    val duration: String,
    val trackIndex: String,
    val trackGroupIndex: Boolean,
    val trackListState: q0.T0_2,
    val position: Long,
    val status: Long,
    val overlayAlpha: L5.c_2,
    val isPlaying: Boolean,
    val rating: String,
    val likeCount: Boolean,
    val onPrevious: L5.a_2,
    val onNext: L5.a_2,
    val onPlayPause: L5.a_2,
    val onRepeat: L5.a_2,
    val onDone: L5.a_2
) : L5.f_2 {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o1 as a0.u_2
        val composer = o2 as q0.m_2
        var changed = o3 as Int
        // Bits 1–2 of changed (mask 6) describe scope; when the caller left them at 0 they are
        // filled from composerImpl.f(scope), 4 when it returns true and 2 when it returns false.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as q0.q_2).f(scope)) {
                4
            } else {
                2
            }
        }
        val composerImpl = composer as q0.q_2
        // The second argument is false only when changed and 0x13 equals 18: changed 18 gives 18
        // and so false, while changed 20 gives 16 and so true; R decides from this and the low bit
        // whether the layout below is emitted.
        if (composerImpl.R(changed and 1, (changed and 0x13) != 18)) {
            val isEmpty = items.isEmpty()
            // compact is true for an empty list even when state.isExpanded is true.
            val compact = isEmpty || !state.isExpanded
            // True whenever items holds at least one element, including a single one.
            val hasMultipleItems = !items.isEmpty()
            val hasText = !U5.s_2.J0(text)
            val bottomPadding =
                computeCompactScale(state, hasMultipleItems, isExpanded, compact, hasText, true)
            // Sheet padding: at least 72, otherwise 22% of the available height
            val baseSheetHeight = D1.f_2(72f)
            // With scope.a() of 500 the proportional term is 110; app.media.C_2.u combines it with
            // the 72 value and field a unwraps the result.
            val totalBottomPadding = scope.a() * 0.22f
            val sheetPadding = (app.media.C_2.u(baseSheetHeight, D1.f_2(totalBottomPadding)) as D1.f_2).a
            // Every spacing, color and band height below depends on the padding sum passed here,
            // so changing either padding term resizes the whole rail.
            val scaleFactor = resolveColor(state, computeProgressBarWidthFraction(scope.a(), bottomPadding + sheetPadding))

            // Set only when summary is true; CroppedPlayerCanvas receives null otherwise.
            val widthFraction: D1.f_2? =
                if (summary) {
                    D1.f_2(computeCroppedPlayerHeight(scope.b(), scope.a(), thumbnailHeight))
                } else null

            // Outer column: measure policy, node creation and node updates
            val modifier = C0.o_2.a
            val columnModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
            val verticalArrangement = a0.i.c
            val horizontalAlignment = C0.d_2.m
            val columnPolicy = a0.v_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
            val keyHash = q0.x.s(composerImpl)
            val localMap = composerImpl.l()
            val columnMaterialized = C0.a_2.c(columnModifier, composerImpl)
            val nodeFactory = b1.i.b
            // Opens the outer column's node: while R_3 is set, k creates it with nodeFactory,
            // otherwise o0 reuses the existing one; the second p(true) at the end closes it.
            composerImpl.e0()
            if (composerImpl.R_3) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = b1.i.e
            q0.x.C(setMeasurePolicy, columnPolicy, composerImpl)
            val setLocalMap = b1.i.d
            q0.x.C(setLocalMap, localMap, composerImpl)
            val setKeyHash = b1.i.f
            // The key hash is written only on insertion or when the stored O() value differs, so
            // an unchanged hash is not rewritten on each pass.
            if (composerImpl.R_3 || composerImpl.O() != keyHash) {
                R7.l_2.z(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = b1.i.c
            q0.x.C(setModifier, columnMaterialized, composerImpl)

            if (!(1.0f > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero")
            }
            val artworkModifier = androidx.compose.foundation.layout.c_2.d(LayoutWeightElement(1.0f, true), 1.0f)
            // Both values come from the metrics object; contentColor is passed as the fourth value
            // of the artwork modifier below.
            val contentColor = scaleFactor.contentColor
            val metricsExpanded = scaleFactor.isExpanded
            // Artwork box filling the remaining weight
            a0.c_2.a(
                androidx.compose.foundation.layout.a_2.l(artworkModifier, 0.0f, 0.0f, 0.0f, contentColor, 7),
                C0.d_2.e,
                y0.f_2.e(
                    -656082608,
                    CroppedPlayerCanvas(thumbnailWidth, title, scaleFactor, description, onClick, widthFraction),
                    composerImpl
                ),
                composerImpl,
                3120,
                4
            )

            // Inner column with track details and controls
            val detailsModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val detailsPolicy = a0.v_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
            val detailsKeyHash = q0.x.s(composerImpl)
            val detailsLocalMap = composerImpl.l()
            val detailsMaterialized = C0.a_2.c(detailsModifier, composerImpl)
            // Same node sequence as the outer column, reusing its factory and setters; the first
            // p(true) at the end closes it.
            composerImpl.e0()
            if (composerImpl.R_3) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            q0.x.C(setMeasurePolicy, detailsPolicy, composerImpl)
            q0.x.C(setLocalMap, detailsLocalMap, composerImpl)
            if (composerImpl.R_3 || composerImpl.O() != detailsKeyHash) {
                R7.l_2.z(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
            }
            q0.x.C(setModifier, detailsMaterialized, composerImpl)
            // The header receives compact, so it follows both the empty-items case and the
            // collapsed-state case.
            PortraitTrackHeader(duration, text, trackIndex, scaleFactor, 3, compact, false, false, null, composerImpl, 0, 448)
            if (!items.isEmpty()) {
                // Each branch opens its own keyed group with a0 and closes it with p(false), so
                // the two layouts keep separate slots.
                composerImpl.a0(-74588549)
                a0.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, scaleFactor.lyricTopSpacing), composerImpl)
                // The band height is animated with U.e_2.o(480, 2, lyricBandEasing) only when
                // trackGroupIndex is set and the metrics are not expanded; otherwise U.S_2()
                // supplies the spec.
                val animateBand = trackGroupIndex && !metricsExpanded
                val bandHeight = U.g.a(
                    if (isExpanded) scaleFactor.expandedLyricBandHeight else scaleFactor.collapsedLyricBandHeight,
                    if (animateBand) U.e_2.o(480, 2, lyricBandEasing) else U.S_2(),
                    "portraitRailNpLyricBand",
                    composerImpl,
                    384
                )
                // With expanded metrics the band gets the bare modifier, so the animated
                // bandHeight affects the layout only in the collapsed case.
                val bandModifier: C0.r_2 =
                    if (metricsExpanded) {
                        modifier
                    } else {
                        G6.a_2.R(
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                                (bandHeight.value as D1.f_2).a
                            )
                        )
                    }
                bindExpandButton(
                    items,
                    trackListState,
                    scaleFactor,
                    3,
                    title,
                    null,
                    false,
                    isExpanded,
                    false,
                    null,
                    null,
                    bandModifier,
                    composerImpl,
                    196608,
                    0,
                    1856
                )
                a0.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, scaleFactor.lyricBottomSpacing), composerImpl)
                composerImpl.p(false)
            } else {
                composerImpl.a0(-72589328)
                // Without items only emptyLyricSpacing sits between the header and the preview
                // section.
                a0.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, scaleFactor.emptyLyricSpacing), composerImpl)
                composerImpl.p(false)
            }
            // The preview section, progress spacing and buttons follow both branches, so they
            // appear whether or not items exist.
            PlayingPreviewSection(position, status, scaleFactor, overlayAlpha, null, composerImpl, 0)
            a0.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, scaleFactor.progressSpacing), composerImpl)
            bindOverlayButtons(
                isPlaying,
                rating,
                likeCount,
                scaleFactor,
                onPrevious,
                onNext,
                onPlayPause,
                onRepeat,
                onDone,
                null,
                composerImpl,
                0
            )
            // Closes the inner column and then the outer column, the reverse order of their e0
            // calls.
            composerImpl.p(true)
            composerImpl.p(true)
        } else {
            // Reached when R returns false; none of the layout above is emitted in this call.
            composerImpl.U()
        }
        return w5.y_2.a
    }
}
