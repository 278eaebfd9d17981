package app.modmanager

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The device-support managers of the loaded mods (the mod runtime registers each one it loads); the Bluetooth proxy
 * asks them to recover the radio ([app.voice2.recoverProxyScanFailures]).
 */
object ModSupport {
    val supported: MutableList<SupportedManager> = CopyOnWriteArrayList()

    /** The managers of the mods that are loaded now. */
    fun findSupportedManagers(context: Context): List<SupportedManager> = supported.toList()
}
