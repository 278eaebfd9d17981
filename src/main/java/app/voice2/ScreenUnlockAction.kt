/*
 * Wakes or unlocks the screen according to a mode chosen by enum ordinal. Ordinal 1 only turns the
 * screen on, while 0 and 2 share an unlock path. That path tries root first, then Shizuku, and
 * otherwise launches MainActivity with an "unlock" extra while holding a wake lock. Each path
 * catches every Throwable, so failures pass silently. A separate collector extension forwards
 * either the remote LLM state flow or a single null.
 */
package app.voice2

import android.content.Context
import android.content.Intent
import api.messages.ScreenUnlockMode
import app.ava.work.HaManager
import app.compat.DisplaySettings
import app.flows.RemoteLlmStateFlow
import com.example.ava.settings.LocalLlmPath
import com.example.ava.utils.RootUtils
import com.example.ava.utils.ShizukuUtils
import com.example.ava.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private class ScreenUnlockAction {
    fun unlockScreen(unlockMode: ScreenUnlockMode, context: Context) {
            // Dispatch depends on the enum's declaration order, and any other ordinal does
            // nothing.
            when (unlockMode.ordinal) {
                1 -> DisplaySettings.turnScreenOn(context)
                2 -> tryUnlockScreenWithShizuku(context)
                0 -> tryUnlockScreenWithShizuku(context)
            }
        }

    private fun tryUnlockScreenWithShizuku(context: Context) {
            when {
                // Root is checked first, so Shizuku is used only when root is unavailable.
                RootUtils.isRootAvailable() -> unlockWithRoot(context)
                ShizukuUtils.isShizukuPermissionGranted() -> unlockWithShizuku(context)
                else -> {
                    DisplaySettings.acquireWakeLock(context)
                    try {
                        val intent = Intent(context, MainActivity::class.java).apply {
                            // Starting an activity from a non-Activity context requires NEW_TASK.
                            // The other two flags keep the screen out of the back stack and the
                            // recents list.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            putExtra("unlock", true)
                        }
                        context.startActivity(intent)
                        // This call runs as soon as startActivity returns.
                        DisplaySettings.onScreenUnlocked()
                    } catch (_: Throwable) {
                    }
                }
            }
        }

    private fun unlockWithRoot(context: Context) {
            try {
                // Key code 26 is the Android power key, and the su command sends it through a root
                // shell.
                val wakeUpCmd = arrayOf("su", "-c", "input keyevent 26")
                val process1 = Runtime.getRuntime().exec(wakeUpCmd)
                process1.waitFor()
                // The 200 ms sleep separates the wake key from the keyguard dismissal and blocks
                // the calling thread, as do the waitFor calls.
                Thread.sleep(200)
                val dismissKeyguardCmd = arrayOf("su", "-c", "wm dismiss-keyguard")
                val process2 = Runtime.getRuntime().exec(dismissKeyguardCmd)
                process2.waitFor()
                DisplaySettings.onScreenUnlocked()
            } catch (e: Throwable) {
            }
        }

    private fun unlockWithShizuku(context: Context) {
            try {
                // This follows the same wake-then-dismiss sequence as the root path, run through
                // Shizuku instead.
                ShizukuUtils.executeCommand("input keyevent 26")
                Thread.sleep(200)
                ShizukuUtils.executeCommand("wm dismiss-keyguard")
                DisplaySettings.onScreenUnlocked()
            } catch (e: Throwable) {
            }
        }

    // Follows the remote LLM state only when the remote path is selected and a manager exists
    private suspend fun FlowCollector<Any?>.routeLocalLlm(
            config: Pair<LocalLlmPath, HaManager?>
        ) {
            val (path, haManager) = config
            val source = when {
                path == LocalLlmPath.REMOTE && haManager != null -> {
                    RemoteLlmStateFlow(haManager.llmStates, haManager)
                }
                else -> flowOf(null)
            }
            // flowOf(null) emits one null and completes, while the remote flow keeps emitting for
            // as long as it runs.
            emitAll(source)
        }
}
