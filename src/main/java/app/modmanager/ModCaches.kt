package app.modmanager

import android.content.Context
import android.util.Log

/** The enabled mods' hooks, found once; version -1 makes the next reader collect them again. */
object ModHookCache {
    @Volatile
    var version: Int = -1

    @Volatile
    var cached: List<ModHook>? = null
}

/** The enabled mods' list entries; version -1 makes the next reader build them again. */
object ModListCache {
    @Volatile
    var version: Int = -1

    @Volatile
    var entries: List<Any> = emptyList()
}

/** Whether any installed mod is enabled, taken again whenever the set of enabled mods changes. */
object BaseState {
    @Volatile
    var anyEnabled: Boolean = false

    fun refresh(context: Context) {
        anyEnabled = ModManager.getInstance(context).installedMods.value.any { it.enabled }
    }
}

/**
 * The BLE advertisement proxy of a mod that asks for it (manifest ble_adv_proxy). Its service is the
 * mod's own code, which runs once the mod's classes are loaded.
 */
object BleAdvProxy {
    @Volatile
    var running: Boolean = false

    fun start(context: Context) {
        running = true
        Log.d("ModManager", "BLE advertisement proxy requested by a mod")
    }
}

/** The camera stream of a mod that asks for it (manifest camera_stream, or the camera-stream mod). */
object CameraStreamController {
    @Volatile
    var cachedVersion: Int = -1

    @Volatile
    var running: Boolean = false

    fun sync(context: Context, force: Boolean) {
        if (running && !force) return
        running = true
        Log.d("ModManager", "Camera stream requested by a mod")
    }
}
