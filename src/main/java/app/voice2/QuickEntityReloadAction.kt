/*
 * Saves a string setting, then asks any running overlay instance to reload its slots; with no
 * instance, only the value is saved.
 */
package app.voice2

import com.example.ava.services.QuickEntityOverlayService
import com.example.ava.settings.SettingState

class QuickEntityReloadAction(
    private val setting:SettingState<String>
) {
    suspend operator fun invoke(value:String) {
        setting.set(value)
        QuickEntityOverlayService.instance?.reloadSlots()
    }
}
