package app.actions

import android.content.Context
import app.support.AvaHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The settings rows' launch of a setting change: the touch sound when [feedback] is set, then the change in [scope]. */
internal object SettingsComposables {
    @JvmStatic
    fun launchSettingUpdate(feedback: Boolean, context: Context, scope: CoroutineScope, update: PlayerSettingsCoroutine) {
        if (feedback) AvaHelpers.playTouchSound(context)
        scope.launch { update.run() }
    }

    @JvmStatic
    fun launchSettingUpdate(feedback: Boolean, context: Context, scope: CoroutineScope, update: BrowserSettingsCoroutine) {
        if (feedback) AvaHelpers.playTouchSound(context)
        scope.launch { update.run() }
    }
}
