/*
 * Stores a new dawn-slots value and then tells the running services about it. The voice satellite
 * resubscribes its slots, which is skipped when no instance exists, and the screensaver is pushed
 * the slots from settings after the write.
 */
package app.voice2

import android.content.Context
import com.example.ava.services.ScreensaverWebViewService
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.SettingState

internal class ApplyDawnSlotsCoroutine(
    private val setting: SettingState<String>,
    private val context: Context
) {
    suspend operator fun invoke(value: String) {
        setting.set(value)
        VoiceSatelliteService.getInstance()?.resubscribeDawnEntitySlots()
        ScreensaverWebViewService.pushDawnSlotsFromSettings(context)
    }
}
