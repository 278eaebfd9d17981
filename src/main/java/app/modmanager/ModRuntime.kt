package app.modmanager

import android.content.Context

/** The mods at run time: started with the program (each enabled mod's code loaded), stopped with it. */
object ModRuntime {
    private val loader = ModLoader()

    /** Loads the code of every enabled installed mod not loaded yet; how many mods are loaded. */
    @JvmStatic
    suspend fun init(context: Context?): Int {
        val manager = ModManager.getInstance(context ?: return 0)
        manager.awaitReady()
        return manager.installedMods.value.filter { it.enabled }.count { loader.load(it.id, manager, false) != null }
    }

    /** Unloads every mod's code. */
    @JvmStatic
    suspend fun stop(context: Context?) {
        val manager = ModManager.instance ?: return
        manager.classLoaders.clear()
        manager.modInstances.clear()
    }
}
