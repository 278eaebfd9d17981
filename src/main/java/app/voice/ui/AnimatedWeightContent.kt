/*
 * Chooses between a collapsed and an expanded header layout from the Boolean passed to invoke.
 * When it is false, a single child built by a0.c_2.a holds CollapsedHeaderContent. When it is
 * true, a column node is emitted by hand, holding ExpandedHeaderContent above
 * LayoutMetricsKt.WaveformControls. In both branches, showPadding decides whether
 * LayoutMetricsKt.spacing is applied around a full-size modifier or containerConfig is used
 * instead. The controls carry a LayoutWeightElement of 1.0f with fill set.
 */
package app.voice.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.LayoutWeightElement
import app.player.PlayerConfig

class AnimatedWeightContent(
    val showPadding: Boolean,
    val containerConfig: C0.r_2,
    val listState: PlayerDimensions,
    val caption: String,
    val selected: Boolean,
    val paddingDp: Float,
    val artwork: Bitmap,
    val subtitle: String,
    val onAction: () -> Unit,
    val title: String,
    val artist: String,
    val items: List<Any?>,
    val textStyle: q0.T0_2<Any?>,
    val scrollState: PlayerConfig,
    val isEnabled: Boolean,
    val onClick: (Any?) -> Unit
) : (T.l_2, Boolean, q0.m_2, Int) -> Unit {
    /**
     * p1 and p4 are never read, so isSelected alone picks the branch. p3 must be a q0.q_2 or the
     * cast throws.
     */
    override fun invoke(p1: T.l_2, isSelected: Boolean, p3: q0.m_2, p4: Int) {
        val padding = LayoutMetricsKt.spacing
        val modifierCompanion = C0.o_2.a
        if (!isSelected) {
            val composerImpl = p3 as q0.q_2
            composerImpl.a0(1865351596)
            // With showPadding, the modifier starts from modifierCompanion and containerConfig is
            // ignored. Without it, containerConfig goes through c_2.b with 1.0f.
            val modifier = if (showPadding) {
                androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f), padding)
            } else {
                androidx.compose.foundation.layout.c_2.b(containerConfig, 1.0f)
            }
            a0.c_2.a(
                modifier,
                null,
                y0.f_2.e(
                    1407708823,
                    CollapsedHeaderContent(
                        showPadding, listState, caption, selected, paddingDp, artwork, subtitle, onAction, title, artist
                    ),
                    composerImpl
                ),
                composerImpl,
                3072,
                6
            )
            composerImpl.p(false)
        } else {
            val composerImpl = p3 as q0.q_2
            composerImpl.a0(1869350503)
            // Unlike the collapsed branch, this branch uses containerConfig as given, without the
            // c_2.b call.
            val layoutModifier = if (showPadding) {
                androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f), padding)
            } else {
                containerConfig
            }
            // Column node holding the header and the controls
            val columnPolicy = a0.v_2.a(a0.i.c, C0.d_2.m, composerImpl, 0)
            val keyHash = q0.x.s(composerImpl)
            val locals = composerImpl.l()
            val columnModifier = C0.a_2.c(layoutModifier, composerImpl)
            val nodeFactory = b1.i.b
            composerImpl.e0()
            if (composerImpl.R_3) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            q0.x.C(b1.i.e, columnPolicy, composerImpl)
            q0.x.C(b1.i.d, locals, composerImpl)
            val setKeyHash = b1.i.f
            if (composerImpl.R_3 || composerImpl.O() != keyHash) {
                R7.l_2.z(keyHash, composerImpl, keyHash, setKeyHash)
            }
            q0.x.C(b1.i.c, columnModifier, composerImpl)
            // The header child uses c_2.d with 1.0f, the same call that is applied to the
            // controls' weight element below.
            a0.c_2.a(
                androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                null,
                y0.f_2.e(
                    858259320,
                    ExpandedHeaderContent(listState, caption, showPadding, title, artwork, subtitle, onAction),
                    composerImpl
                ),
                composerImpl,
                3078,
                6
            )
            val alpha = 0.0f
            if (!(1.0f > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero")
            }
            // The weight is 1.0f with fill true, and c_2.d with 1.0f is applied on top of it.
            val scale = androidx.compose.foundation.layout.c_2.d(LayoutWeightElement(1.0f, true), 1.0f)
            // items, textStyle, scrollState, isEnabled and onClick reach only these controls. The
            // collapsed branch never passes them anywhere.
            LayoutMetricsKt.WaveformControls(
                items,
                textStyle,
                listState,
                0x3,
                subtitle,
                scrollState,
                true,
                false,
                isEnabled,
                onClick,
                D1.f_2(alpha),
                scale,
                composerImpl,
                0x180000,
                0x6,
                0x80
            )
            // p(true) matches the column's e0 and p(false) matches a0(1869350503), so they must
            // close in this order.
            composerImpl.p(true)
            composerImpl.p(false)
        }
    }
}
