/*
 * Clamps the timeout to 10..3600 seconds when copying; 5 becomes 10, 7200 becomes 3600.
 */
package com.example.ava.settings

fun PlayerSettings.withSmartPowerSavingAodTimeoutSeconds(value: Int): PlayerSettings =
    copy(smartPowerSavingAodTimeoutSeconds = value.coerceIn(10, 3600))
