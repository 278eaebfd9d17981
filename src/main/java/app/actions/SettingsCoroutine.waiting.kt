// Out of the build (build-excludes.txt): kinds 1, 2, 3 and 6 of app.actions.SettingsCoroutine, moved
// unchanged: they wait on ActionFlags, BurstScheduler.release, PipelineStatusReporter, the satellite's
// service-call probe (SatelliteController.probeCallId, probeJob, probe) and IndexHandler, which exist nowhere.
package app.actions

import app.voice.BurstScheduler
import app.voice.ActionFlags
import app.voice2.SatelliteController
import app.ava.work.HaApi
import app.handlers.IndexHandler
import app.voiceprint.PipelineStatusReporter
import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.VelravoSettingsStore
import com.example.esphomeproto.api.HomeassistantServiceResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.util.Log
import java.util.concurrent.CancellationException

/** Suspend bodies of the settings and action coroutines; [kind] selects the body and [value] is its int argument. */
internal class SettingsCoroutineWaiting(
    private val kind: Int,
    private var value: Int,
    private var target: Any? = null,
) {
    /**
     * Each branch yields Unit except kind 6, which can yield false, and whatever the handler's
     * handle call returns.
     */
    suspend fun run(): Any? = when (kind) {
        1 -> {
            try {
                ActionFlags.execute(value)
            } finally {
                // Runs even if execute throws or the coroutine is cancelled, so the burst slot is
                // always released.
                BurstScheduler.release()
            }
            Unit
        }
        2 -> {
            delay(500L)
            (target as PipelineStatusReporter).report(value, "no_pipeline")
            Unit
        }
        3 -> run {
            val controller = target as SatelliteController
            try {
                controller.sendMessage(
                    HomeassistantServiceResponse.newBuilder()
                        .setServiceName("ava.ha_service_probe")
                        .setCallId(value)
                        .markWantsResponse()
                        .build(),
                )
                Log.d("VoiceSatellite", "HA service-call probe sent callId=$value")
            } catch (exception: CancellationException) {
                // compareAndSet clears the id only if it is still this probe's, so a newer probe's
                // id stays; rethrowing keeps cancellation propagating.
                controller.probeCallId.compareAndSet(value, -1)
                throw exception
            } catch (exception: Exception) {
                controller.probeCallId.compareAndSet(value, -1)
                Log.w("VoiceSatellite", "HA service-call probe send failed", exception)
                return@run Unit
            }
            // Only the most recent probe may start the follow-up job
            if (controller.probeCallId.get() != value) return@run Unit

            // Cancel any earlier follow-up so at most one probe job per controller runs.
            controller.probeJob?.cancel()
            controller.probeJob = controller.scope.launch {
                controller.probe(value)
            }
            Unit
        }
        6 -> {
            val target = target as q0.b0_2
            // Yields false instead of Unit when no handler is set.
            val host = target.value as IndexHandler? ?: return false
            host.handle(value)
        }
        else -> throw IllegalStateException()
    }
}
