/*
 * Shows a toast for the new microphone mute state, choosing the muted or unmuted string from the
 * constructor flag and tagging it "mic-mute".
 */
package com.example.ava.services

import com.example.ava.R
import com.example.ava.ui.showToast
import kotlinx.coroutines.CoroutineScope

internal class MicMuteToast(
  private val service: VoiceSatelliteService,
  private val muted: Boolean,
) : CoroutineFun1<CoroutineScope> {
  override suspend fun invoke(scope: CoroutineScope) {
    val msg = if (muted) R.string.microphone_muted_toast else R.string.microphone_unmuted_toast
    service.showToast(msg, "mic-mute")
  }
}
