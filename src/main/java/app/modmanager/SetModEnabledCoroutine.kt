/*
 * Enables or disables an installed mod while holding registryLock. It changes the mod's enabled
 * flag, removes a disabled mod from the registry and clears every static cache built from the
 * enabled set. For an enabled mod, it starts the BLE advertising proxy or camera streaming if the
 * manifest asks for them. An invalid id or a mod that is not installed returns a failure Result
 * and changes nothing.
 */
package app.modmanager

import android.util.Log

import app.modcache.ModIndexCache
import app.modcache.ModLookupCache
import app.bluetooth.supportsBleProxy

import com.example.ava.mods.ModConversationEngine

import kotlinx.coroutines.sync.withLock

internal suspend fun setModEnabledCoroutine(
    manager: ModManager,
    modId: String,
    enabled: Boolean,
): Result<Unit> {
    // The id is checked before the lock is taken, so a bad id never waits on the lock.
    if (!ModManager.isValidId(modId)) {
        return Result.failure(IllegalArgumentException("Invalid mod id: $modId"))
    }
    return manager.registryLock.withLock {
        val installedMod = manager.installedMods.value.find { it.id == modId }
        if (installedMod == null) {
            return@withLock Result.failure(Exception("Mod not installed: $modId"))
        }
        // Stores a new list in which only the matching mod's enabled flag is changed.
        manager.installedMods.value = (manager.installedMods.value.map { mod ->
            if (mod.id == modId) mod.copy(enabled = enabled) else mod
        })
        if (!enabled) {
            manager.removeFromRegistry(modId)
        }
        manager.resetCaches()
        // Drop every cache derived from the set of enabled mods
        ModHookCache.version = -1
        ModHookCache.cached = null
        ModConversationEngine.invalidateCache()
        ModIndexCache.version = -1
        ModLookupCache.cachedId = null
        ModLookupCache.cachedEntry = null
        ModListCache.version = -1
        ModListCache.entries = emptyList()
        BaseState.refresh(manager.appContext.applicationContext)
        CameraStreamController.cachedVersion = -1
        // Marked as stopped before the enable path below may call sync with true.
        CameraStreamController.running = false
        if (enabled) {
            val manifest = manager.findManifest(modId)
            if (manifest != null) {
                if (manifest.bleAdvProxy && supportsBleProxy(manifest)) {
                    BleAdvProxy.start(manager.appContext)
                }
                // Matching the id as well means that mod starts streaming even when its
                // cameraStream flag is false.
                if (manifest.cameraStream || manifest.id == "camera-stream-mod") {
                    CameraStreamController.sync(manager.appContext, true)
                }
            }
        }
        Log.d("ModManager", "Set mod $modId enabled=$enabled")
        return Result.success(Unit)
    }
}
