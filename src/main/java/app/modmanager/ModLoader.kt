package app.modmanager

import android.content.Context
import android.util.Log
import dalvik.system.DexClassLoader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads installed mods' code: a mod's code libs (jar, dex, apk) in one class loader of their own,
 * kept in [ModManager.classLoaders] under the mod's id. The platform loads a mod's dex only from
 * read-only files, as the install leaves them (ModManager.copyLibs).
 */
class ModLoader {
    /** The class loader of the installed mod [key]: the one kept, or a new one ([force] makes it again); null when it has no code. */
    suspend fun load(key: String, manager: ModManager, force: Boolean): ClassLoader? {
        if (!force) manager.classLoaders[key]?.let { return it }
        val libs = manager.findManifest(key)?.libs.orEmpty()
            .filter { it.endsWith(".jar") || it.endsWith(".dex") || it.endsWith(".apk") }
            .map { File(manager.modDir(key), it) }
            .filter { it.isFile }
        if (libs.isEmpty()) return null
        val loader = withContext(Dispatchers.IO) {
            val optimized = File(manager.context.codeCacheDir, "mods/$key").apply { mkdirs() }
            DexClassLoader(libs.joinToString(File.pathSeparator) { it.path }, optimized.path, null, manager.context.classLoader)
        }
        manager.classLoaders[key] = loader
        Log.d(TAG, "Loaded mod $key: ${libs.size} libs")
        return loader
    }

    /**
     * Enables the installed mod [key]: its code loads ([force] loads it again) and the mod runtime
     * starts; false when it has no code or does not load, with a short log line when [friendlyLog].
     */
    suspend fun enable(context: Context, key: String, force: Boolean, friendlyLog: Boolean): Boolean {
        val manager = ModManager.getInstance(context)
        val loaded = try {
            load(key, manager, force)
        } catch (e: Exception) {
            if (friendlyLog) Log.w(TAG, "Mod $key did not load: ${e.message}") else Log.e(TAG, "Mod $key did not load", e)
            null
        } ?: return false
        ModRuntime.init(context)
        return loaded === manager.classLoaders[key]
    }

    private companion object {
        const val TAG = "ModLoader"
    }
}
