/*
 * Returns a copy with the timer-finished sound stored exactly as given, untrimmed.
 */
package com.example.ava.settings

internal fun PlayerSettings.withTimerFinishedSound(value: String): PlayerSettings =
    copy(timerFinishedSound = value)
