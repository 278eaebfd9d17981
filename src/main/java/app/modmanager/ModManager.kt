package app.modmanager

import android.content.Context
import app.ava.util.AvaSupport.Companion.parseManifest
import app.ava.util.AvaSupport.Companion.parseRegistry
import app.mods.install.ModInstallCoroutine
import app.update.computeSha256
import com.example.ava.mods.InstalledMod
import com.example.ava.mods.ModManifest
import com.example.ava.mods.ModRegistry
import com.example.ava.mods.StoreMod
import com.example.ava.settings.ExperimentalSettingsStore
import com.example.ava.settings.experimentalSettingsStore
import com.example.ava.services.VoiceSatelliteService
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

/**
 * The mods: the store's list (from the experimental setting modStoreUrl), the installed mods with
 * their manifests in files/mods/<id>, installs and updates whose jar is checked against the store's
 * SHA-256, enabling and disabling, and one class loader per loaded mod.
 */
class ModManager(val context: Context) {
    val json = Gson()
    val registryLock = Mutex()
    @Volatile
    var registryLoaded = false
    val storeMods = MutableStateFlow<List<StoreMod>>(emptyList())
    @Volatile
    var storeBaseUrl = ""
    val installedMods = MutableStateFlow<List<InstalledMod>>(emptyList())
    val manifests = MutableStateFlow<Map<String, ModManifest>>(emptyMap())
    /** True while the store's list loads. */
    val loadingState = MutableStateFlow(false)
    /** True while a mod downloads. */
    val loading = MutableStateFlow(false)
    val status = MutableStateFlow<String?>(null)
    /** Counts changes, for the screens that show the mods. */
    val revision = MutableStateFlow(0)
    val classLoaders = ConcurrentHashMap<String, ClassLoader>()
    /** The mods' class instances that actions run on, by mod id and class name. */
    val modInstances = ConcurrentHashMap<String, Any>()
    private val loader = ModLoader()
    /** The mirror prefix that last won a proxy race. */
    @JvmField
    @Volatile
    var activeProxy: String? = null

    val appContext: Context get() = context
    val modsRoot: File get() = File(context.filesDir, "mods")
    private val registryFile: File get() = File(modsRoot, "registry.json")

    fun modDir(id: String) = File(modsRoot, id)

    fun tempDirFor(id: String) = File(modsRoot, ".tmp-$id")

    fun prepareTempDir(id: String) {
        val dir = tempDirFor(id)
        dir.deleteRecursively()
        if (!dir.mkdirs()) throw IOException("Cannot create $dir")
    }

    suspend fun storeUrl(): String = ExperimentalSettingsStore(context.experimentalSettingsStore).get().modStoreUrl

    suspend fun awaitReady() = refreshOnce(this)

    suspend fun refreshMods(): Result<List<*>> = refreshStore(this)

    suspend fun downloadMod(modId: String): Result<Unit> = ModInstallCoroutine(this, modId).downloadMod().onSuccess { restartSatellite() }

    /** The choice is kept in the registry file, so a restart finds the mod as it was left. */
    suspend fun setModEnabled(modId: String, enabled: Boolean): Result<Unit> =
        setModEnabledCoroutine(this, modId, enabled).onSuccess {
            saveState()
            if (enabled) loader.enable(context, modId, true, true)
            restartSatellite()
        }

    /**
     * The mods' entities changed: the satellite starts again on the main thread, loading the enabled mods and serving
     * their entities, and Home Assistant lists the entities again, as after the app's other entity changes.
     */
    private fun restartSatellite() {
        VoiceSatelliteService.instance?.let { service -> service.scope.launch { service.restartVoiceSatellite() } }
    }

    suspend fun disable(modId: String) {
        setModEnabled(modId, false)
    }

    /** Reads the installed mods and their manifests back from files/mods. */
    fun refreshRegistry() {
        val mods = if (registryFile.exists()) json.parseRegistry(registryFile.readText()).mods else emptyList()
        installedMods.value = mods
        manifests.value = mods.mapNotNull { mod ->
            File(modDir(mod.id), "manifest.json").takeIf { it.exists() }?.let { mod.id to json.parseManifest(it.readText()) }
        }.toMap()
    }

    fun saveState() {
        modsRoot.mkdirs()
        registryFile.writeText(json.toJson(ModRegistry(installedMods.value)))
        notifyChanged()
    }

    fun notifyChanged() {
        revision.value = revision.value + 1
    }

    fun resetCaches() {
        notifyChanged()
    }

    /** A disabled mod's loaded classes go. */
    fun removeFromRegistry(modId: String) {
        classLoaders.remove(modId)
        modInstances.keys.removeAll { it.startsWith("$modId/") }
    }

    /**
     * The class [className] of the loaded mod [packageName] with the instance its actions run on
     * (made once, by its no-argument constructor), beside the mod's class loader; null when the mod
     * is not loaded.
     */
    fun loadModClass(packageName: String, className: String): Triple<ClassLoader, Class<*>, Any>? {
        val classLoader = classLoaders[packageName] ?: return null
        val cls = classLoader.loadClass(className)
        val instance = modInstances.getOrPut("$packageName/$className") { cls.getDeclaredConstructor().newInstance() }
        return Triple(classLoader, cls, instance)
    }

    fun findManifest(modId: String): ModManifest? = manifests.value[modId]

    /** The class loader of a loaded mod; throws when the mod is not loaded. */
    fun getClassLoader(modId: String): ClassLoader = classLoaders.getValue(modId)

    fun isInstalled(id: String) = installedMods.value.any { it.id == id } && modDir(id).exists()

    /** The store holds another version, or a jar of another SHA-256, than the installed one. */
    fun hasUpdate(id: String): Boolean {
        val store = storeMods.value.firstOrNull { it.id == id } ?: return false
        val installed = installedMods.value.firstOrNull { it.id == id } ?: return true
        if (store.version.isNotBlank() && store.version != installed.version) return true
        val storeHash = store.jarHash?.takeIf { it.isNotBlank() } ?: return false
        return !storeHash.equals(installedJarHash(id), ignoreCase = true)
    }

    /** The SHA-256 of the installed mod's jar, or null when it has none. */
    fun installedJarHash(id: String): String? {
        val jar = findManifest(id)?.libs?.firstOrNull { it.endsWith(".jar") } ?: return null
        return File(modDir(id), jar).takeIf { it.exists() }?.let { computeSha256(it) }
    }

    fun getConnectionWithRetry(connectTimeoutMs: Int, url: String, retry: Boolean, readTimeoutMs: Int): HttpURLConnection {
        var attempts = if (retry) 2 else 1
        while (true) {
            val connection = openConnection(url)
            try {
                connection.connectTimeout = connectTimeoutMs
                connection.readTimeout = readTimeoutMs
                connection.useCaches = false
                val code = connection.responseCode
                if (code != HttpURLConnection.HTTP_OK) throw IOException("HTTP $code from $url")
                return connection
            } catch (e: IOException) {
                connection.disconnect()
                if (--attempts == 0) throw e
            }
        }
    }

    /**
     * Downloads one lib of a mod into [tmpDir]. An unchanged jar is copied from the installed mod
     * instead; a jar whose SHA-256 differs from [expectedHash] is deleted and refused.
     */
    fun downloadLib(
        path: String,
        tmpDir: File,
        lib: String,
        sourceDir: File,
        expectedHash: String?,
        localHash: String?,
        jarUnchanged: Boolean,
        isJar: Boolean,
        onProgress: (Int) -> Unit,
    ) {
        val target = File(tmpDir, lib)
        target.parentFile?.mkdirs()
        val installed = File(sourceDir, lib)
        if (isJar && jarUnchanged && localHash != null && installed.exists()) {
            installed.copyTo(target, overwrite = true)
            onProgress(100)
            return
        }
        val connection = getConnectionWithRetry(10_000, "$storeBaseUrl$path$lib", true, 30_000)
        val digest = MessageDigest.getInstance("SHA-256")
        try {
            val total = connection.contentLengthLong
            connection.inputStream.use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        digest.update(buffer, 0, n)
                        done += n
                        if (total > 0) onProgress((done * 100 / total).toInt())
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
        val actual = digest.digest().joinToString("") { "%02x".format(it) }
        if (expectedHash != null && !expectedHash.equals(actual, ignoreCase = true)) {
            target.delete()
            throw SecurityException("SHA-256 mismatch for $lib: expected $expectedHash, got $actual")
        }
    }

    /** The downloaded copy replaces the installed one. */
    fun moveInstall(destDir: File, tmpDir: File) {
        destDir.deleteRecursively()
        if (!tmpDir.renameTo(destDir)) {
            tmpDir.copyRecursively(destDir, overwrite = true)
            tmpDir.deleteRecursively()
        }
    }

    /** The installed code libs are made read-only, as the platform loads dynamic code only so. */
    fun copyLibs(destDir: File, libs: List<String>) {
        for (lib in libs) {
            val file = File(destDir, lib)
            if (file.exists() && (lib.endsWith(".jar") || lib.endsWith(".dex") || lib.endsWith(".apk"))) file.setReadOnly()
        }
    }

    companion object {
        @JvmField
        var instance: ModManager? = null

        @JvmField
        val provider = ModManagerProvider()

        @JvmStatic
        fun getInstance(context: Context): ModManager = provider.getInstance(context)

        /** A mod id names its folder: letters, digits, '.', '_' and '-', and not a parent reference. */
        @JvmStatic
        fun isValidId(id: String): Boolean =
            id.isNotEmpty() && id.length <= 64 && id != "." && id != ".." && id.all { it.isLetterOrDigit() || it in "._-" }

        @JvmStatic
        fun openConnection(url: String): HttpURLConnection = URL(url).openConnection() as HttpURLConnection
    }
}
