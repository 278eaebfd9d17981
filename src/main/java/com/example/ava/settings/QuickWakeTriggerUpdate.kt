/*
 * Returns a copy with quickWakeTrigger replaced by the given trigger.
 */
package com.example.ava.settings

internal fun MicrophoneSettings.quickWakeTriggerUpdate(
    trigger: QuickWakeTrigger
): MicrophoneSettings =
    copy(quickWakeTrigger = trigger)
