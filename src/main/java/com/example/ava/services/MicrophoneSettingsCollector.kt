/*
 * Turns each MicrophoneSettings into an audio source integer: audioProfileId is parsed into a
 * MicProfile, falling back to MicProfile.DEFAULT when parsing yields null, then the settings
 * resolve the source from that profile.
 */
package com.example.ava.services

import app.audio.MicProfile
import com.example.ava.settings.MicrophoneSettings
import com.example.ava.settings.resolveAudioSource
import com.example.ava.utils.IntentExtrasParser
import kotlinx.coroutines.flow.FlowCollector

internal class MicrophoneSettingsCollector<T>(
  private val downstream: FlowCollector<Int>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val audioProfileId = (value as MicrophoneSettings).audioProfileId
    val profile = IntentExtrasParser.parseMicProfile(audioProfileId) ?: MicProfile.DEFAULT
    downstream.emit(value.resolveAudioSource(profile))
  }
}
