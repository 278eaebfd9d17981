package app.platform

// Kinds 1, 2, 5 and the last of app.platform.DeferredAction, moved here unchanged: they wait on owners
// that exist nowhere (com.example.ava.ui.Messages.show, com.example.ava.touchpad.AreaEntry.open; the call
// video's camera flip on VoiceVideoState's voiceVideoActive, voiceVideoBack, voiceVideoPrefs_Submission and
// voiceVideoScope, CharClassifier.activate/deactivate, app.prefs.PreferenceWriter,
// app.concurrency.CoroutineLauncher and a RestartVideoCoroutine(Int, Continuation)). Out of the build.

import android.content.Context
import app.concurrency.CoroutineLauncher
import app.devicestate.CharClassifier
import app.prefs.PreferenceWriter
import app.voice.RestartVideoCoroutine
import app.voice.VoiceVideoState
import com.example.ava.StringResourceIds
import com.example.ava.touchpad.AreaEntry
import com.example.ava.ui.Messages

/** The waiting kinds of [DeferredAction], under the same kind numbers. */
class DeferredActionWaiting(
    val context: Context,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // Kinds 1 and 2 show the same message.
            1, 2 -> {
                Messages.show(context, StringResourceIds.app_window_freeform_reboot, "app-window", 48)
                Unit
            }
            5 -> AreaEntry.open(context)
            else -> {
                // The toggle only acts while voice video is active. In any other state it does
                // nothing.
                if (VoiceVideoState.voiceVideoActive.value) {
                    val appContext = context.applicationContext
                    val target = !VoiceVideoState.voiceVideoBack
                    // The flag is flipped, persisted and the restart launched only if activate or
                    // deactivate reports success. On failure the stored state keeps matching the
                    // previous mode.
                    val ok = if (target) CharClassifier.activate(appContext) else CharClassifier.deactivate(appContext)
                    if (ok) {
                        VoiceVideoState.voiceVideoBack = target
                        PreferenceWriter.submitBooleanValue(target, VoiceVideoState.voiceVideoPrefs_Submission, null)
                        CoroutineLauncher.launch(
                            VoiceVideoState.voiceVideoScope,
                            null,
                            RestartVideoCoroutine(2, null),
                            3,
                        )
                    }
                }
                Unit
            }
        }
}
