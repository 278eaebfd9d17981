// Out of the build (build-excludes.txt): case 2 of app.modmanager.DeferredAction, moved unchanged. It
// copies Compose runtime-saveable's registry entry update (obfuscated z0 and u1 classes), which does
// not compile against the real library.
package app.modmanager

import android.content.Context
import android.os.SystemClock
import android.util.Log
import app.voice.VoiceDevice
import app.voice.VoiceStreamStarter
import app.voice.ui.RailContent
import app.voice.ui.VoiceDialog
import app.dispatch3.V0_2
import com.example.ava.mods.ModEntity
import com.example.ava.services.VinylCoverService
import com.example.ava.services.VoiceSatelliteService
import velravo.PipelineInfo
import velravo.VelravoManager
import u1.k_2
import z0.a_2
import z0.e_2
import z0.i

/** The library case of DeferredAction; [caseIndex] and the captures are as there. */
class DeferredActionLibrary(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val sixthCapture: Any?,
    val caseIndex: Int,
) : () -> Any {
    override
    fun invoke(): Any {
        when (this.caseIndex) {
            2 -> {
                val holder = this.firstCapture as a_2
                val saver = this.secondCapture as i
                val registry = this.thirdCapture as e_2
                val key = this.fifthCapture as String
                val value = this.fourthCapture
                val inputs = this.sixthCapture as Array<Any?>
                var registryChanged = false
                var entryOutdated = true
                // The registry is compared by identity but the key by equality. The entry counts
                // as outdated when the key changed, or when the key is unchanged but the registry
                // instance differs.
                if (holder.b !== registry) {
                    holder.b = registry
                    registryChanged = true
                }
                if (holder.c != key) {
                    holder.c = key
                } else {
                    entryOutdated = registryChanged
                }
                holder.a = saver
                holder.d = value
                holder.e = inputs
                val entry = holder.f
                // An outdated entry is released through d() and cleared before holder.c() runs.
                if (entry != null && entryOutdated) {
                    (entry as k_2).d()
                    holder.f = null
                    holder.c()
                }
                return Unit
            }
        }
    }
}
