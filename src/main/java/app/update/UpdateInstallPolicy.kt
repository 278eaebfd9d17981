/*
 * Gathers the update settings into one value. load reads the settings store through the
 * application context and copies the download method and the reopen and service-start flags.
 */
package app.update

import android.content.Context
import com.example.ava.settings.UpdateDownloadMethod
import com.example.ava.settings.UpdateSettingsStore
import com.example.ava.settings.updateSettingsStore

data class UpdateInstallPolicy(
    val downloadMethod: UpdateDownloadMethod,
    val reopenAfterUpdate: Boolean,
    val startServicesAfterInstall: Boolean,
    val allowDowngrade: Boolean = false,
) {
    companion object {
        suspend fun load(context: Context): UpdateInstallPolicy {
            val appContext = context.applicationContext
            val updateSettings = UpdateSettingsStore(appContext.updateSettingsStore).get()
            // load never passes allowDowngrade, so a loaded policy always has it false.
            return UpdateInstallPolicy(
                downloadMethod = updateSettings.resolvedDownloadMethod(),
                reopenAfterUpdate = updateSettings.reopenAfterUpdate,
                startServicesAfterInstall = updateSettings.startServicesAfterInstall,
            )
        }
    }
}
