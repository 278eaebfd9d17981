package com.example.ava.settings

import kotlinx.serialization.Serializable

/**
 * Fields missing from stored data decode to these defaults, so every feature starts switched off
 * and the slot list starts as six default slots.
 */
@Serializable
data class QuickEntitySettings(
    /** Master switch for quick entities. */
    val enableQuickEntity: Boolean = false,
    /** Shows the quick entities on the display. */
    val enableQuickEntityDisplay: Boolean = false,
    val enableHaSlots: Boolean = false,
    val slots: List<QuickEntitySlot> = List(6) { QuickEntitySlot() },
    /** Smart always-on display. */
    val smartAodEnabled: Boolean = false,
    /** How long Smart AOD stays in full view after a tap, in seconds. */
    val smartAodTimeoutSeconds: Int = 60,
    /** Strength of the Smart AOD mask in percent; 100 = fully blacked out. */
    val smartAodMaskPercent: Int = 100,
    /** When true, the slot layout is locked. */
    val layoutLocked: Boolean = false,
) {
    companion object {
        /** Highest mask percent at which taps still pass through. */
        const val SMART_AOD_TAP_THROUGH_MAX_PERCENT = 85
    }
}
