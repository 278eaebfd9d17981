/*
 * Lays out one row of sleep-timer chips, one for each entry of minutes, and adds weighted fillers
 * when there are fewer than three options. A chip is selected when its value equals
 * selectedMinutes; its border, fill and text then take values based on the accent of the
 * EqualizerColors read through RailScreen.localColors. Clicking a chip calls onSelect with that
 * chip's minutes through a cached SelectMinutesAction. invoke reads the composer from p2 and the
 * change flags from p3; p1 is unused.
 */
package app.voice.ui

import app.common.RowWeight
import com.example.ava.R

class SleepTimerOptions(
    val selectedMinutes: Int,
    val onSelect: (Int) -> Unit,
    val minutes: List<Int>,
    val layout: EqualizerDimens,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val changed = p3 as Int
        val current = RailScreen.localColors
        // shouldRun is false only when bit 4 of changed is set and bit 0 is clear, for example
        // changed 16; then only composer.U() runs.
        val shouldRun = (changed and 0x11) != 16
        val composer = p2 as q0.q_2
        if (composer.R(changed and 1, shouldRun)) {
            val fillModifier = androidx.compose.foundation.layout.c_2.d(C0.o_2.a, 1.0F)
            val layout = this.layout
            val spacing = layout.itemSpacing
            val cornerRadius = layout.chipCornerRadius
            val rowModifier = androidx.compose.foundation.layout.a_2.l(fillModifier, 0.0F, 0.0F, 0.0F, spacing, 7)
            // layout.itemSpacing is used twice: as the arrangement value for the row and as the
            // fourth modifier value above.
            val rowPolicy = a0.P_2.a(a0.i.g(layout.itemSpacing), C0.d_2.j, composer, 0)
            // Row node holding the option chips
            val rowKeyHash = q0.x.s(composer)
            val rowLocals = composer.l()
            val rowMaterialized = C0.a_2.c(rowModifier, composer)
            val rowFactory = b1.i.b
            // This e0 is closed by p(true) after the filler loop, so all chips and fillers are
            // built between the two calls.
            composer.e0()
            if (composer.R_3) {
                composer.k(rowFactory)
            } else {
                composer.o0()
            }
            q0.x.C(b1.i.e, rowPolicy, composer)
            q0.x.C(b1.i.d, rowLocals, composer)
            val rowSetKeyHash = b1.i.f
            if (composer.R_3 || composer.O() != rowKeyHash) {
                R7.l_2.z(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
            }
            q0.x.C(b1.i.c, rowMaterialized, composer)
            // This a0 wraps the whole chip loop and is closed by the p(false) after the loop.
            composer.a0(-1312634120)
            val options = minutes
            val iterator = options.iterator()
            while (iterator.hasNext()) {
                val option: Int = iterator.next()
                // Equality is checked for each chip, so duplicate values in minutes are all shown
                // as selected.
                val selected = selectedMinutes == option
                val clipped = G6.a_2.Q(RowWeight.weight(1.0F), g0.e_2.a(cornerRadius))
                val borderWidth = 1f
                val borderColor: Long
                if (selected) {
                    composer.a0(1117570402)
                    // A selected chip passes 0.45 with the accent for its border and 0.14 for its
                    // fill, and uses the plain accent for its text. An unselected chip's fill
                    // passes 0.04 with J0.u_2.c.
                    borderColor = J0.u_2.b(0.45F, (composer.j(current) as EqualizerColors).accent)
                    composer.p(false)
                } else {
                    composer.a0(1117571191)
                    composer.p(false)
                    borderColor = RailScreen.unselectedBorderColor
                }
                val bordered = D.i.n(clipped, borderWidth, borderColor, g0.e_2.a(cornerRadius))
                val backgroundColor: Long
                if (selected) {
                    composer.a0(1117579298)
                    backgroundColor = J0.u_2.b(0.14F, (composer.j(current) as EqualizerColors).accent)
                    composer.p(false)
                } else {
                    composer.a0(1117581762)
                    composer.p(false)
                    backgroundColor = J0.u_2.b(0.04F, J0.u_2.c)
                }
                val filled = androidx.compose.foundation.a_2.b(bordered, backgroundColor, J0.q_2.a)
                val onSelect = this.onSelect
                // The stored onClick is rebuilt only when onSelect or this option changed, or when
                // the slot holds q0.l_2.a.
                val invalid = composer.f(onSelect) or composer.d(option)
                var onClick = composer.O()
                if (invalid || onClick === q0.l_2.a) {
                    onClick = SelectMinutesAction(onSelect, option)
                    composer.l0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val chipModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(filled, false,
                    null, onClick as () -> Unit, 7), 0.0F, layout.chipVerticalPadding, 1)
                val boxPolicy = a0.o_2.d(C0.d_2.e, false)
                // Box node for a single chip
                val boxKeyHash = q0.x.s(composer)
                val boxLocals = composer.l()
                val boxMaterialized = C0.a_2.c(chipModifier, composer)
                val boxFactory = b1.i.b
                // Each chip's e0 is closed by the p(true) at the end of the loop body, after its
                // label.
                composer.e0()
                if (composer.R_3) {
                    composer.k(boxFactory)
                } else {
                    composer.o0()
                }
                q0.x.C(b1.i.e, boxPolicy, composer)
                q0.x.C(b1.i.d, boxLocals, composer)
                val boxSetKeyHash = b1.i.f
                if (composer.R_3 || composer.O() != boxKeyHash) {
                    R7.l_2.z(boxKeyHash, composer, boxKeyHash, boxSetKeyHash)
                }
                q0.x.C(b1.i.c, boxMaterialized, composer)
                // The label fills mass_api_rail_sleep_min with the option value as its only
                // argument.
                val label = org.mozilla.gecko.util.f_2.j0(R.string.mass_api_rail_sleep_min,
                    arrayOf<Any?>(option), composer)
                val textColor: Long
                if (selected) {
                    composer.a0(-429217681)
                    textColor = (composer.j(current) as EqualizerColors).accent
                    composer.p(false)
                } else {
                    composer.a0(-429217296)
                    composer.p(false)
                    textColor = RailScreen.unselectedTextColor
                }
                androidx.compose.material3.J0_2.b(label, null, textColor, layout.chipFontSize, q1.k_2.f, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, composer, 1572864, 0, 262058)
                composer.p(true)
            }
            composer.p(false)
            composer.a0(-1312585125)
            // Pad the row to three slots
            val remaining = 3 - options.size
            // With two options remaining is 1, so one filler is added; with three, none. With more
            // than three, the range is empty and the loop adds nothing.
            for (slot in 0 until remaining) {
                // Each filler carries the same RowWeight.weight(1.0F) as a chip.
                a0.c_2.b(RowWeight.weight(1.0F), composer)
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.U()
        }
        return Unit
    }
}
