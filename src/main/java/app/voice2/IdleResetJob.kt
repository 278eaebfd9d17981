package app.voice2

import app.actions.EventRouter
import kotlinx.coroutines.delay

internal suspend fun collectSettingsForIdle(owner: MediaPlayerStore) =
    owner.settingState.collect(EventRouter(owner, 3))

internal suspend fun resetToIdleAfterDelay(owner: MediaPlayerStore) {
    // Holds the current state for 300 ms before switching to "idle".
    delay(300L)
    owner.stateHolder.value = "idle"
}
