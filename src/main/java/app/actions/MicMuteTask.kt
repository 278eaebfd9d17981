/*
 * Sends the sidebar one set_mic_mute command whose JSON body holds the muted flag.
 */
package app.actions

import app.bridge2.SidebarCommandBridge
import org.json.JSONObject

internal class MicMuteTask(
    private val muted: Boolean,
) {
    suspend fun run() {
        SidebarCommandBridge.sendSidebarCommand("set_mic_mute", JSONObject().put("muted", muted).toString())
    }
}
