/*
 * Draws one rail settings entry, chosen by kind. Kinds 0 to 3 draw a switch row whose title and
 * subtitle strings change with the kind, and any other kind draws a full-width action button.
 * invoke gets the composer in p2 and, for the switch rows, the change flags in p3; p1 is never
 * read. The constructor used decides the function type of action, and each branch of invoke relies
 * on that type.
 */
package app.voice.ui

import com.example.ava.R

class RailItemBuilder : (Any?, Any?, Any?) -> Any? {
    val kind: Int
    val action: Function<*>
    val enabled: Boolean

    /**
     * Action-button form: kind is fixed at 4, which leads to the else branch of invoke, and action
     * takes no argument.
     */
    constructor(action: () -> Unit, enabled: Boolean) {
        this.kind = 4
        this.action = action
        this.enabled = enabled
    }

    /**
     * Switch-row form: kind must be 0 to 3 here, because the else branch casts action to () ->
     * Unit and that cast throws ClassCastException for a one-argument function.
     */
    constructor(enabled: Boolean, action: (Boolean) -> Unit, kind: Int) {
        this.kind = kind
        this.enabled = enabled
        this.action = action
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val current = action as (Boolean) -> Unit
                val changed = p3 as Int
                // shouldRun is false only when bit 4 of changed is set and bit 0 is clear: changed
                // 16 gives 16 and 0x11 = 16, so false; changed 17 gives 17, so true.
                val shouldRun = (changed and 0x11) != 16
                val composer = p2 as q0.q_2
                // When composer.R returns false the row is not drawn and composer.U() runs
                // instead; kinds 1 to 3 below work the same way.
                if (composer.R(changed and 1, shouldRun)) {
                    RailScreen.switchRow(
                        org.mozilla.gecko.util.f_2.k0(composer, R.string.mass_api_rail_search_add_to_queue),
                        org.mozilla.gecko.util.f_2.k0(composer, R.string.mass_api_rail_search_add_to_queue_subtitle),
                        enabled, current, composer, 0)
                } else {
                    composer.U()
                }
            }
            1 -> {
                val current = action as (Boolean) -> Unit
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composer = p2 as q0.q_2
                if (composer.R(changed and 1, shouldRun)) {
                    RailScreen.switchRow(
                        org.mozilla.gecko.util.f_2.k0(composer, R.string.mass_api_rail_autoplay),
                        org.mozilla.gecko.util.f_2.k0(composer, R.string.mass_api_rail_autoplay_subtitle),
                        enabled, current, composer, 0)
                } else {
                    composer.U()
                }
            }
            2 -> {
                val current = action as (Boolean) -> Unit
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composer = p2 as q0.q_2
                if (composer.R(changed and 1, shouldRun)) {
                    RailScreen.switchRow(
                        org.mozilla.gecko.util.f_2.k0(composer, R.string.mass_api_rail_crossfade),
                        org.mozilla.gecko.util.f_2.k0(composer, R.string.mass_api_rail_crossfade_subtitle),
                        enabled, current, composer, 0)
                } else {
                    composer.U()
                }
            }
            3 -> {
                val current = action as (Boolean) -> Unit
                val changed = p3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composer = p2 as q0.q_2
                if (composer.R(changed and 1, shouldRun)) {
                    RailScreen.switchRow(
                        org.mozilla.gecko.util.f_2.k0(composer, R.string.mass_api_rail_sync_fab),
                        org.mozilla.gecko.util.f_2.k0(composer, R.string.mass_api_rail_sync_fab_subtitle),
                        enabled, current, composer, 0)
                } else {
                    composer.U()
                }
            }
            else -> {
                val current = action as () -> Unit
                val composer = p2 as q0.m_2
                // Unlike the switch rows, this branch ignores p3, passes true ahead of enabled,
                // and passes a modifier built with 1.0.
                RailScreen.actionButton(current,
                    androidx.compose.foundation.layout.c_2.b(C0.o_2.a, 1.0F),
                    true, enabled,
                    composer, 438,
                    0)
            }
        }
        return Unit
    }
}
