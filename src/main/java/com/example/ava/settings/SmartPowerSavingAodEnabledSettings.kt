/*
 * Returns a copy with smartPowerSavingAodEnabled set; other fields stay unchanged.
 */
package com.example.ava.settings

fun PlayerSettings.withSmartPowerSavingAodEnabled(value: Boolean): PlayerSettings =
    copy(smartPowerSavingAodEnabled = value)
