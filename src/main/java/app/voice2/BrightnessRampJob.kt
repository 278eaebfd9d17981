package app.voice2

internal suspend fun fadeOutBrightness(owner: MediaPlayerStore) {
    val ttsPlayer = owner.ttsPlayer
    val start = ttsPlayer.currentLevel
    // Multiplying by 0.0f makes the target always 0.
    val target = owner.brightness.value * 0.0f
    val steps = 10
    val stepDelayMillis = 30L

    // 10 steps of 30 ms take about 300 ms; the last step has progress 1, so the level lands
    // exactly on the target.
    for (i in 1..steps) {
        val progress = i.toFloat() / steps
        ttsPlayer.setLevel(start + (target - start) * progress)
        kotlinx.coroutines.delay(stepDelayMillis)
    }
}

internal suspend fun fadeInBrightness(owner: MediaPlayerStore) {
    val ttsPlayer = owner.ttsPlayer
    val start = ttsPlayer.currentLevel
    val target = owner.brightness.value
    val steps = 15
    val stepDelayMillis = 40L

    // 15 steps of 40 ms take about 600 ms and end exactly at the brightness value.
    for (i in 1..steps) {
        val progress = i.toFloat() / steps
        ttsPlayer.setLevel(start + (target - start) * progress)
        kotlinx.coroutines.delay(stepDelayMillis)
    }
}
