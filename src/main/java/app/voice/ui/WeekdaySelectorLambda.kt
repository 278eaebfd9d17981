/*
 * Draws every EqPreset entry, in declaration order, as a clickable text row with a divider between
 * rows, and highlights the entry equal to tz_. Clicking a row runs a cached CallbackLambda built
 * from use24Hour_, that preset and expanded_.
 */
package app.voice.ui

import app.audio2.EqPreset
import app.voice.callbacks.CallbackLambda

class WeekdaySelectorLambda : Function3<Any?, Any?, Any?, Any> {
    /**
     * The preset shown as selected, compared with each entry by equality.
     */
    @JvmField val tz_: EqPreset
    /**
     * Label color of the selected entry; every other entry uses Palette.mutedTextColor.
     */
    @JvmField val otherTz_: Long
    /**
     * Supplies the text size and the padding for every row.
     */
    @JvmField val currentTimeMs_: DensitySpec
    @JvmField val use24Hour_: Function1<*, *>
    @JvmField val expanded_: q0.b0_2

    constructor(tz: EqPreset, otherTz: Long, currentTimeMs: DensitySpec, use24Hour: Function1<*, *>, expanded: q0.b0_2) {
        tz_ = tz
        otherTz_ = otherTz
        currentTimeMs_ = currentTimeMs
        use24Hour_ = use24Hour
        expanded_ = expanded
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as q0.m_2
        val changed = p3 as Int
        val skipping = (changed and 0x11) != 16
        val executeFlag = changed and 1
        val impl = composer as q0.q_2
        if (impl.R(executeFlag, skipping)) {
            // A divider precedes every entry except the first, so 4 entries give 3 dividers.
            EqPreset.entries.forEachIndexed { index, preset ->
                val modifier = C0.o_2.a
                if (index > 0) {
                    impl.a0(-1120764441)
                    a0.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0f), 1f), Palette.dividerColor, J0.q_2.a), impl, 6)
                } else {
                    impl.a0(-1279209254)
                }
                impl.p(false)
                val selected: Boolean
                if (preset == tz_) {
                    selected = true
                } else {
                    selected = false
                }
                val label = org.mozilla.gecko.util.f_2.k0(impl, preset.labelRes)
                val color = if (selected) otherTz_ else Palette.mutedTextColor
                val spec = currentTimeMs_
                val textSize = spec.textSize
                val weight = if (selected) q1.k_2.g else q1.k_2.d
                val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val onSelect = use24Hour_
                // The callback is rebuilt only when use24Hour_ or the preset's ordinal changes, or
                // when the slot holds q0.l_2.a. Since expanded_ is not checked, a changed
                // expanded_ alone keeps the earlier callback.
                val selectChanged = impl.f(onSelect) or impl.d(preset.ordinal)
                var onClick = impl.O()
                if (selectChanged || onClick === q0.l_2.a) {
                    onClick = CallbackLambda(onSelect, preset, expanded_, 15)
                    impl.l0(onClick)
                }
                androidx.compose.material3.J0_2.b(label,
                        androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(fillWidth, false, null,
                        onClick as () -> Unit, 7), spec.horizontalPadding, spec.verticalPadding), color, textSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 0,
                        0, 262056)
            }
        } else {
            impl.U()
        }
        return Unit
    }
}
