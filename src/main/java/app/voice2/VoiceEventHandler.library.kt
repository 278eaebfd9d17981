// Out of the build (build-excludes.txt): the last case of app.voice2.VoiceEventHandler, moved
// unchanged. It copies Compose foundation's text-field pointer and selection coroutines (obfuscated
// V0, h0, ui.textfield and app.text.selection classes), which do not compile against the real library.
package app.voice2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VoiceEventHandlerLibrary(
    private val kind: Int,
    private val input: Any,
    private val option: Any,
    private val context: Any,
    private val callback: Any?
) {
    suspend fun handle() {
        when (kind) {
            else -> {
                val backdrop = input as CoroutineScope
                val config = option as V0.z_2
                backdrop.launch(block = ui.textfield.F_2(config, context as h0.e0_2, null, 0))
                backdrop.launch(block = b3.x(config, callback as app.text.selection.I, null, 17))
            }
        }

    }
}
