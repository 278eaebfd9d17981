package app.mods.install

import android.util.Log
import app.ava.util.AvaSupport.Companion.parseManifest
import app.bluetooth.supportsBleProxy
import app.modmanager.BleAdvProxy
import app.modmanager.CameraStreamController
import app.modmanager.ModManager
import com.example.ava.mods.InstalledMod
import com.example.ava.mods.ModManifest
import java.io.File
import java.net.HttpURLConnection
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

// Body of ModManager's mod download: fetches the mod's manifest, downloads its libs into a
// temporary directory and installs them.
internal class ModInstallCoroutine(
    private val manager: ModManager,
    private val modId: String,
) {

    suspend fun downloadMod(): Result<Unit> {
        val mgr = manager
        val id = modId
        var conn: HttpURLConnection? = null
        if (!ModManager.isValidId(id)) {
            return Result.failure(IllegalArgumentException("Invalid mod id: $id"))
        }
        // Atomically check-and-set loading so two concurrent callers can't
        // both pass the check before either sets it to true.
        mgr.registryLock.withLock {
            // Loading is set under the lock, so every later exit must clear it: the two early
            // returns do it by hand, and the network path does it in finally.
            if (mgr.loading.value) return Result.failure(Exception("Already loading"))
            mgr.loading.value = true
        }

        val alreadyInstalled = mgr.isInstalled(id)
        if (alreadyInstalled && !mgr.hasUpdate(id)) {
            mgr.status.value = "Up to date \u2713"
            delay(400L)
            mgr.status.value = null
            // This return comes before the try, so finally will not run. Loading stays true
            // through the 400 ms delay, which rejects concurrent calls until it is cleared here.
            mgr.loading.value = false
            return Result.success(Unit)
        }

        // Resolve storeMod lazily at the point of actual use — the fast-path
        // above must not abort just because the App Store hasn't loaded yet.
        // If the mod is genuinely not found it will surface here with a clear error.
        val localStoreMod = mgr.storeMods.value.firstOrNull { it.id == id }
        if (localStoreMod == null) {
            mgr.loading.value = false
            return Result.failure(Exception("Mod not found: $id"))
        }

        // ── Network path ─────────────────────────────────────────────────────
        // Now download manifest + files from the network.

        try {
            mgr.status.value = "Fetching manifest..."
            // The timestamp changes on every call, so a cached copy of the manifest is not served.
            val cacheBuster = System.currentTimeMillis()
            val manifestUrl = "${mgr.storeBaseUrl}${localStoreMod.path}manifest.json?ts=$cacheBuster"
            // The connection is stored in conn so that finally can disconnect it. That also
            // happens when reading or parsing fails.
            val c = conn ?: run {
                val fresh = mgr.getConnectionWithRetry(10_000, manifestUrl, false, 10_000)
                conn = fresh
                fresh
            }
            val manifestJson = c.inputStream.bufferedReader().use { it.readText() }

            val manifest = parseModManifest(manifestJson)

            // If already installed, this is an update
            val existingMod = mgr.installedMods.value.firstOrNull { it.id == id }

            val destDir = mgr.modDir(id)
            // Existing install dir, or a placeholder when nothing is installed yet
            val sourceDir = if (destDir.exists()) destDir else File(mgr.modsRoot, ".empty")
            val tmpDir = mgr.tempDirFor(id)
            val localJarHash = mgr.installedJarHash(id)
            val expectedJarHash = localStoreMod.jarHash?.takeIf { it.isNotBlank() }
                ?: manifest.jarHash?.takeIf { it.isNotBlank() }
            val jarLib = manifest.libs?.firstOrNull { it.endsWith(".jar") }
            // This is only true when both hashes exist and match. A blank store hash falls back to
            // the manifest's hash.
            val jarUnchanged = expectedJarHash != null && localJarHash != null && expectedJarHash == localJarHash

            try {
                // Disable the installed copy before replacing it
                if (existingMod != null && existingMod.enabled) mgr.disable(id)
                mgr.classLoaders.remove(id)
                mgr.prepareTempDir(id)

                File(tmpDir, "manifest.json").writeText(manifestJson)
                val libs = manifest.libs ?: emptyList()
                libs.forEachIndexed { index, lib ->
                    mgr.status.value = "${index + 1}/${libs.size} ${lib.substringAfterLast("/", lib)}"
                    // Only the first ".jar" lib gets the expected and local hashes. Other libs get
                    // null.
                    val isJar = lib == jarLib
                    mgr.downloadLib(
                        localStoreMod.path,
                        tmpDir,
                        lib,
                        sourceDir,
                        if (isJar) expectedJarHash else null,
                        if (isJar) localJarHash else null,
                        jarUnchanged,
                        isJar,
                    ) { percent: Int ->
                        mgr.status.value = "${index + 1}/${libs.size} $percent%"
                    }
                }
                mgr.status.value = "Installing..."

                mgr.moveInstall(destDir, tmpDir)
                mgr.copyLibs(destDir, libs)
            } catch (e: Exception) {
                // Drop the partial download before reporting the failure
                tmpDir.deleteRecursively()
                // The rethrow reaches the outer catch, so the error is returned as a failure.
                // Status and loading are still reset in finally.
                throw e
            }

            // The version comes from the manifest unless it is blank, then from the store, and
            // otherwise is "".
            val installedVersion = manifest.version?.takeIf { it.isNotBlank() } ?: localStoreMod.version ?: ""
            // A fresh install starts enabled.
            val wasEnabled = existingMod?.enabled ?: true
            // Any old entry is filtered out first, so each id appears only once.
            val updated = mgr.installedMods.value.filter { it.id != id } +
                    InstalledMod(id, installedVersion, enabled = wasEnabled)
            mgr.installedMods.value = updated
            mgr.manifests.value = mgr.manifests.value + (id to manifest)
            mgr.saveState()

            if (wasEnabled && manifest.bleAdvProxy && supportsBleProxy(manifest)) {
                BleAdvProxy.start(mgr.context)
            }
            if (wasEnabled && (manifest.cameraStream || manifest.id == "camera-stream-mod")) {
                CameraStreamController.cachedVersion = -1
                CameraStreamController.running = false
                CameraStreamController.sync(mgr.context, true)
            }
            mgr.status.value = null
            Log.d("ModManager", "Downloaded mod: $id")
            return Result.success(Unit)
        } catch (e: Exception) {
            Log.e("ModManager", "Failed to download mod: $id", e)
            return Result.failure(e)
        } finally {
            conn?.disconnect()
            mgr.status.value = null
            mgr.loading.value = false
        }
    }

    private fun parseModManifest(json: String): ModManifest {
        return manager.json.parseManifest(json)
    }
}
