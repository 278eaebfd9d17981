/*
 * Runs one of two deferred tasks behind a single Runnable, picked by kind, with the five untyped
 * constructor slots cast to whatever that task needs. Kind 0 passes them to
 * AccessibilityBridge.captureToFile. Any other kind treats them as a shared loaded flag, a
 * playback session, the main media data, a TtsMedia and a callback, and starts the main media
 * once.
 */
package com.example.ava.services

import android.content.Context
import android.util.Log
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import tts.MediaCompletionListener
import tts.MediaErrorListener
import tts.MediaPreparedListener
import tts.PlaybackSession
import tts.TtsMedia

class ServiceRunnable(
    val owner: Any,
    val environment: Any,
    val resource: Any,
    val slot: Any,
    val signal: Any,
    val kind: Int,
) : Runnable {
    // kind 0 runs the accessibility capture; any other kind handles a preannounce load timeout
    override fun run() {
        when (kind) {
            // Each cast throws ClassCastException if the arguments given to the constructor don't
            // match the types this kind expects.
            0 -> AccessibilityBridge.captureToFile(
                owner as AvaAccessibilityService,
                environment as Context,
                resource as File,
                slot as AtomicReference<*>,
                signal as CountDownLatch
            )
            else -> {
                val loaded = owner as Ref.BooleanRef
                val session = environment as PlaybackSession
                val data = resource as String
                val set = slot as TtsMedia
                val evt = signal as () -> Unit
                // The flag lives in a shared Ref.BooleanRef, so setting it here means any other
                // holder sees loading as finished, and a second run does nothing.
                if (!loaded.element) {
                    loaded.element = true
                    Log.w("TtsPlayer", "Preannounce load timeout, skipping to main media")
                    // Stops whatever the preannounce left on the player before its listeners are
                    // swapped and the main media is played on that same player.
                    session.player.stop()
                    val player = session.player
                    // Listeners are set before play() so completion and errors of the main media
                    // go through these wrappers, not the preannounce handlers.
                    player.onCompleted = MediaCompletionListener(set, session, 0)
                    player.onError = MediaErrorListener(data, session, 0)
                    // The same data string goes to both the error listener and play(), and evt
                    // reaches the player only through MediaPreparedListener.
                    player.play(data, MediaPreparedListener(session, evt, 0))
                }
            }
        }
    }
}
