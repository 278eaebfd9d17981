package app.update

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.content.ContextCompat
import app.util.ShaUtils
import com.example.ava.settings.UpdateSettingsStore
import com.example.ava.settings.updateSettingsStore
import java.io.File
import java.io.IOException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

/**
 * The app's self-update: reads the version file the update settings point at, compares its
 * versionCode with the installed one, downloads the APK (directly or through the system
 * downloader), checks it against the version file's SHA-256 and hands it to the PackageInstaller
 * session ([HaConnectionHelper.installApk], through [DownloadAndInstallCoroutine]).
 */
object AppUpdater {
    private const val TAG = "AppUpdater"
    private val json = Json { ignoreUnknownKeys = true }
    private val http by lazy { OkHttpClient() }

    @JvmStatic
    fun installedVersionCode(context: Context): Int = versionCode(context)

    @JvmStatic
    fun installedVersionName(context: Context): String = versionName(context)

    @JvmStatic
    fun versionCode(context: Context): Int {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
    }

    @JvmStatic
    fun versionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** The version file's update as [fetchLatest] last read it; null when none was read. */
    @Volatile
    private var latest: UpdateInfo? = null

    /** The version file's update, or null when no version file is set or it cannot be read. */
    suspend fun fetchLatest(context: Context): UpdateInfo? {
        latest = null
        val url = UpdateSettingsStore(context.applicationContext.updateSettingsStore).get().versionUrl.trim()
        if (url.isEmpty()) {
            Log.i(TAG, "No version file set; update check skipped")
            return null
        }
        return try {
            http.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val info = json.decodeFromString(UpdateInfo.serializer(), response.body!!.string())
                // A relative download URL is taken relative to the version file.
                val download = response.request.url.resolve(info.downloadUrl)?.toString() ?: info.downloadUrl
                info.copy(downloadUrl = download)
            }
        } catch (e: Exception) {
            Log.w(TAG, "Version file $url: ${e.message}")
            null
        }.also { latest = it }
    }

    /** The version file's update, or [failed] when there is none to read. */
    class VersionLookup(val info: UpdateInfo?, val failed: Boolean)

    suspend fun fetchVersionJson(context: Context): VersionLookup {
        val info = fetchLatest(context)
        return VersionLookup(info, info == null)
    }

    /** The release list last read, by its URL. */
    @Volatile
    private var releases: Pair<String, List<ReleaseAsset>>? = null

    /**
     * The releases of the release list that the update settings name (read again when [force] or
     * when none was read): the latest stable and pre-release with an APK, and the one to install,
     * the release of [versionName] (the version file's) or else the stable one. It is an update when
     * its version is not [currentVersion] and the version file, where one was last read, gives a
     * newer versionCode, or, where none was read, its version is newer than [currentVersion]. Null
     * when no release list is set.
     */
    internal suspend fun fetchGithubNotes(
        context: Context, force: Boolean, versionName: String, sha: String?, currentVersion: String, versionCode: Int,
    ): EntityNotes? {
        val url = UpdateSettingsStore(context.applicationContext.updateSettingsStore).get().releasesUrl.trim()
        if (url.isEmpty()) return null
        val list = releases?.takeIf { !force && it.first == url }?.second ?: readReleases(url).also { releases = url to it }
        val withApk = list.filter { it.apkAsset() != null }
        val stable = withApk.firstOrNull { !it.prerelease }
        val beta = withApk.firstOrNull { it.prerelease }
        val target = withApk.firstOrNull { plainVersion(it.tagName) == plainVersion(versionName) } ?: stable
        val targetSha = target?.apkAsset()?.let { ShaUtils.normalizeSha(it.digest) }.orEmpty()
        Log.i(TAG, "Releases of $url: ${list.size}; target ${target?.tagName} for installed $currentVersion ($versionCode)")
        return EntityNotes(
            target, stable, beta, stable?.tagName.orEmpty(),
            target != null && plainVersion(target.tagName) != plainVersion(currentVersion) && (latest?.let { hasUpdate(context, it) } ?: isNewer(target.tagName, currentVersion)),
            targetSha.ifEmpty { ShaUtils.normalizeSha(sha) },
        )
    }

    private fun plainVersion(version: String): String = version.trim().removePrefix("v")

    /** Whether [version] is newer than [current], compared number by number ("1.10" after "1.9"). */
    private fun isNewer(version: String, current: String): Boolean {
        val (a, b) = listOf(version, current).map { v -> plainVersion(v).split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 } }
        return ((0 until maxOf(a.size, b.size)).map { a.getOrElse(it) { 0 } - b.getOrElse(it) { 0 } }.firstOrNull { it != 0 } ?: 0) > 0
    }

    private fun readReleases(url: String): List<ReleaseAsset> =
        http.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} from $url")
            val array = JSONArray(response.body!!.string())
            (0 until array.length()).map { i ->
                val release = array.getJSONObject(i)
                val assets = release.optJSONArray("assets") ?: JSONArray()
                ReleaseAsset(
                    release.optString("tag_name"),
                    release.optString("name"),
                    release.optString("body").takeIf { release.has("body") && !release.isNull("body") },
                    release.optBoolean("prerelease"),
                    (0 until assets.length()).map { json.decodeFromString(AssetSerializer, assets.getJSONObject(it).toString()) },
                )
            }
        }

    /** Downloads [release]'s APK, checks it against the release's SHA-256 and installs it. */
    suspend fun install(context: Context, release: ReleaseAsset, onProgress: (RemoteUpdateProgress) -> Unit): Boolean {
        val apk = release.apkAsset() ?: return false
        val info = UpdateInfo(0, release.tagName.ifBlank { release.fallbackTagName() }, apk.browserDownloadUrl, release.notes.orEmpty(),
            false, ShaUtils.normalizeSha(apk.digest), apk.size, apk.name)
        return DownloadAndInstallCoroutine(UpdateInstallPolicy.load(context), info, context, false, onProgress).run()
    }

    /** Hands each downloaded APK to the PackageInstaller ([app.bridge.TaskDispatcher] kind 10). */
    @JvmStatic
    fun installUpdate(context: Context, apks: List<File>) {
        apks.forEach { HaConnectionHelper.installApk(context, it, context.packageName) }
    }

    fun hasUpdate(context: Context, latest: UpdateInfo): Boolean = latest.versionCode > installedVersionCode(context)

    /** Only a plain file name ending in .apk may name a file in the Downloads folder. */
    @JvmStatic
    fun isSafeUpdaterAssetName(name: String): Boolean =
        name.endsWith(".apk") && name.none { it == '/' || it == '\\' } && !name.startsWith(".")

    /** The system downloader writes only to external storage, so its APKs go to the app's external downloads. */
    private fun updatesDir(context: Context, system: Boolean): File =
        (if (system) context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) else null) ?: File(context.cacheDir, "updates")

    private fun apkFile(context: Context, info: UpdateInfo, system: Boolean = false): File {
        val dir = updatesDir(context, system).apply { mkdirs() }
        val name = info.assetName.takeIf { isSafeUpdaterAssetName(it) } ?: "Ava-${info.versionCode}.apk"
        return File(dir, name)
    }

    /** Downloads the APK over HTTP into the cache, reporting the percent as it goes. */
    fun downloadDirect(context: Context, info: UpdateInfo, progress: ProgressCallback): File {
        val file = apkFile(context, info)
        http.newCall(Request.Builder().url(info.downloadUrl).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Download failed: HTTP ${response.code}")
            val body = response.body!!
            val total = body.contentLength().takeIf { it > 0 } ?: info.sizeBytes
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    var done = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) progress.report((done * 100 / total).toInt(), false)
                    }
                }
            }
        }
        return file
    }

    /** Downloads the APK with the system's DownloadManager and waits for its completion broadcast. */
    suspend fun downloadViaSystemDownloader(context: Context, info: UpdateInfo, progress: ProgressCallback): File {
        val file = apkFile(context, info, system = true)
        file.delete()
        val manager = context.getSystemService(DownloadManager::class.java)!!
        val id = manager.enqueue(
            DownloadManager.Request(Uri.parse(info.downloadUrl))
                .setTitle(info.assetName.ifBlank { "Ava ${info.versionName}" })
                .setDestinationUri(Uri.fromFile(file)),
        )
        coroutineScope {
            // The download's percent and pause reach the progress while the completion is awaited.
            val tracking = launch(block = BackgroundTaskCoroutine(0, 0, id, manager, { percent: Any?, paused: Any? -> progress.report(percent as Int, paused as Boolean) }))
            suspendCancellableCoroutine { continuation ->
                val receiver = DownloadCompleteReceiver(id, continuation)
                ContextCompat.registerReceiver(
                    context, receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED,
                )
                continuation.invokeOnCancellation { runCatching { context.unregisterReceiver(receiver) } }
            }
            tracking.cancel()
        }
        manager.query(DownloadManager.Query().setFilterById(id)).use { cursor ->
            if (!cursor.moveToFirst() || cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL) {
                throw IOException("System download failed")
            }
        }
        progress.report(100, false)
        return file
    }

    /**
     * Null when [apkFile] may be installed; otherwise why not. A version file with a SHA-256 must
     * match the file's digest; without one, only the versionCode tracking of the stable channel
     * lets it through.
     */
    @JvmStatic
    fun verifyDownloadedApk(context: Context, apkFile: File, updateInfo: UpdateInfo, actualSha256: String, trackStableChannel: Boolean): String? {
        if (!apkFile.isFile || apkFile.length() == 0L) return "Downloaded APK is empty"
        val expected = normalizeSha256Hex(updateInfo.sha256)
        if (expected.isValidSha256Hex()) {
            val actual = normalizeSha256Hex(actualSha256)
            return if (actual == expected) null else "SHA-256 mismatch: expected ${expected.take(16)}… got ${actual.take(16)}…"
        }
        return if (trackStableChannel) null else "version.json has no sha256"
    }

    /** Deletes the downloaded APKs other than [keep]. */
    @JvmStatic
    fun cleanupOldApks(context: Context, keep: List<File>) {
        for (system in listOf(false, true)) {
            updatesDir(context, system).listFiles()?.filter { it.name.endsWith(".apk") && it !in keep }?.forEach { it.delete() }
        }
    }

    /** The session is committed; the system replaces the app, which the policy may reopen afterwards. */
    @JvmStatic
    fun finishInstall(context: Context, installerMayHaveCompleted: Boolean, updater: UpdateInstallPolicy, onProgress: (RemoteUpdateProgress) -> Unit, updateInfo: UpdateInfo) {
        Log.i(TAG, "Install of ${updateInfo.versionName} committed silent=$installerMayHaveCompleted reopen=${updater.reopenAfterUpdate}")
        onProgress(RemoteUpdateProgress(UpdatePhase.INSTALLING, 100, "Install session committed", updateInfo, installerMayHaveCompleted))
    }

}

/** Passes the download's percent (and pause) on as DOWNLOADING progress; [stopOnPaused] ends the report once paused. */
class ProgressCallback(
    private val onProgress: (RemoteUpdateProgress) -> Unit,
    private val info: UpdateInfo,
    private val stopOnPaused: Boolean,
) {
    private var last = -1
    private var stopped = false

    fun report(percent: Int, paused: Boolean) {
        if (stopped || (percent == last && !paused)) return
        last = percent
        if (paused && stopOnPaused) stopped = true
        onProgress(RemoteUpdateProgress(UpdatePhase.DOWNLOADING, percent, if (paused) "Download paused" else "Downloading", info, false, paused))
    }
}
