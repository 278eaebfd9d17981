/*
 * Saves a remote URL and, when split view is on and the browser engine is not 1, hands the stored
 * URL and the constructor URL to the controller. `firstCallFlag` is shared across runs, so only
 * the first run passes `isFirst` as true.
 */
package app.voice2

import com.example.ava.settings.BrowserSettingsStore
import kotlin.jvm.internal.Ref

internal class SaveRemoteUrlCoroutine(
    private val service: SatelliteController,
    private val remoteUrl: String,
    private val firstCallFlag: Ref.BooleanRef
) {
    public suspend fun run() {
        val isFirst = !firstCallFlag.element
        firstCallFlag.element = true
        service.voiceSettingsStore.saveHaRemoteUrlRight(remoteUrl)
        val playerSettings = BrowserSettingsStore(service.context).get()
        if (playerSettings.splitViewEnabled && playerSettings.browserEngine != 1) {
            // Read back from the store after saving; the constructor value goes separately as
            // `this.remoteUrl`.
            val remoteUrl = service.voiceSettingsStore.get().haRemoteUrl
            service.updateRemoteUrl(remoteUrl, this.remoteUrl, isFirst)
        }
    }
}
