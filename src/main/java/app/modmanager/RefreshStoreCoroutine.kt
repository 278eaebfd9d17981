/*
 * Loads the mod registry and the remote store list, using ModManager.registryLock to coordinate.
 * The registryLoaded flag makes the first registry load happen once. The loadingState flag marks a
 * store fetch in progress, so that only one fetch runs at a time. A parsed store updates
 * storeBaseUrl and storeMods and then notifies listeners.
 */
package app.modmanager

import android.util.Log

import app.ava.util.AvaSupport.Companion.parseStore

import kotlinx.coroutines.sync.withLock

import java.net.HttpURLConnection

internal suspend fun refreshOnce(manager: ModManager) {
    if (manager.registryLoaded) {
        return
    }

    manager.registryLock.withLock {
        // Checked again under the lock because another caller may have finished loading while this
        // one waited.
        if (!manager.registryLoaded) {
            manager.refreshRegistry()
            manager.registryLoaded = true
        }
    }
}

private suspend fun reloadRegistry(manager: ModManager): Result<Unit> = manager.registryLock.withLock {
    try {
        manager.refreshRegistry()
        manager.registryLoaded = true
        Result.success(Unit)
    } catch (e: Exception) {
        Log.e("ModManager", "Failed to refresh registry from disk", e)
        Result.failure(e)
    }
}

internal suspend fun refreshStore(manager: ModManager): Result<List<*>> {
    val loadingState = manager.loadingState
    manager.awaitReady()
    manager.registryLock.withLock {
        // If a fetch is already running, the current storeMods are returned at once, even if they
        // are stale.
        if (loadingState.value) {
            return Result.success(manager.storeMods.value)
        }
        loadingState.value = true
    }
    // The lock is released before network I/O, so only the loadingState flag keeps other callers
    // from starting a second fetch.
    var connection: HttpURLConnection? = null
    return try {
        connection = manager.getConnectionWithRetry(
            10000,
            "${manager.storeUrl()}?ts=${System.currentTimeMillis()}",
            true,
            10000,
        )
        val response = connection.getInputStream().bufferedReader().use { it.readText() }
        val storeInfo = manager.json.parseStore(response)
        manager.storeBaseUrl = storeInfo.baseUrl
        manager.storeMods.value = storeInfo.mods
        manager.notifyChanged()
        Log.d("ModManager", "Loaded ${storeInfo.mods.size} mods from store")
        Result.success(storeInfo.mods)
    } catch (e: Exception) {
        Log.e("ModManager", "Failed to refresh store", e)
        Result.failure(e)
    } finally {
        connection?.disconnect()
        // Cleared on both success and failure, so a later call can fetch again.
        loadingState.value = false
    }
}
