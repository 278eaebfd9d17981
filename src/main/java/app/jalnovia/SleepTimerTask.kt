/*
 * Waits the given minutes, then fades the owner player's volume to zero and pauses it.
 */
package app.jalnovia

import kotlinx.coroutines.delay

class SleepTimerTask(private val minutes: Int, private val viewModel: JalnoViaManager) {
  suspend fun run() {
    delay(minutes * 60 * 1000L)
    viewModel.revisionFlow.value = 0
    var pid = viewModel.ownerIdFlow.value
    if (pid.isNullOrBlank()) return
    // The volume falls back to 40 when the player is missing from the list.
    val vol = viewModel.playersFlow.value.find { it.playerId == pid }?.volumeLevel ?: 40
    // Fade the volume out in five steps before pausing
    for (s in 4 downTo 0) {
      // With vol 40 the targets are 40, 30, 20, 10 and 0, about two seconds in all.
      val target = (vol * s / 4.0f).toInt()
      viewModel.client.setVolume(pid, target)
      delay(400)
    }
    viewModel.client.sendCommand("players/cmd/pause", org.json.JSONObject().put("player_id", pid))
    viewModel.updateQueueState()
  }
}
