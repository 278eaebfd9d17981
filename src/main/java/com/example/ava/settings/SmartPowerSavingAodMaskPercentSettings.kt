/*
 * Clamps the mask percent to 5..100 before copying, so 0 becomes 5.
 */
package com.example.ava.settings

fun PlayerSettings.withSmartPowerSavingAodMaskPercent(value: Int): PlayerSettings =
    copy(smartPowerSavingAodMaskPercent = value.coerceIn(5, 100))
