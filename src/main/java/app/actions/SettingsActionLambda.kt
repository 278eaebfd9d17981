/*
 * Routes a settings callback by caseIndex: 0 sends the given Boolean as a set_dark_mode sidebar
 * command, 1 forwards an Intent through GeckoEngine, and 2 looks up a stored state's label.
 */
package app.actions

import app.bridge2.GeckoEngine
import app.bridge2.SidebarCommandBridge
import app.sensor.widget.loadState
import android.content.Context
import android.content.Intent
import org.json.JSONObject

/**
 * caseIndex picks the action; any value other than 0 to 3 closes lyrics.
 * Cases 3 and above wait in SettingsActionLambda.waiting.kt.
 */
class SettingsActionLambda(
    val context: Context,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Only cases 0 to 2 are handled here; every other caseIndex throws IllegalStateException, and
     * a wrong input type fails at its cast.
     */
    override fun invoke(input: Any?): Any? {
        val context = this.context
        return when (this.caseIndex) {
            0 -> {
                val enabled = input as Boolean
                // The payload is the JSON text of an object with one enabled field, e.g.
                // {"enabled":true}.
                SidebarCommandBridge.sendSidebarCommand(
                    "set_dark_mode",
                    JSONObject().put("enabled", enabled).toString(),
                )
                Unit
            }
            1 -> {
                GeckoEngine.sendBridgeIntent(context, input as Intent)
                Unit
            }
            2 -> {
                // An empty label comes back as null, so callers never receive an empty string.
                val string = loadState(context, input as Int).label
                if (string.length == 0) null else string
            }
            else -> throw IllegalStateException("SettingsActionLambda case $caseIndex is out of the build")
        }
    }
}
