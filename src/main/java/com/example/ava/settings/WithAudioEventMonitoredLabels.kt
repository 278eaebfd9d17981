/*
 * Copies settings, passing monitored labels through SpeechCheck.normalizeLabels before they are
 * stored.
 */
package com.example.ava.settings

import face.SpeechCheck

internal fun ExperimentalSettings.withAudioEventMonitoredLabels(labels: Set<String>): ExperimentalSettings =
    copy(audioEventMonitoredLabels = SpeechCheck.normalizeLabels(labels))
