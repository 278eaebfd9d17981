/*
 * Runs one app update from start to finish. It reports that the download has started, then
 * downloads the APK either directly or through the system downloader. It then hashes and verifies
 * the file, records the expected sha256 in the "ava_update_artifact" shared preferences, and
 * installs it. Each stage is reported through reportProgress to onProgress. Any failure reports
 * FAILED and returns false, except cancellation, which is rethrown. The tracking keys are
 * committed before the install starts. If the install then fails, they are removed again, but only
 * where the stored sha still matches this run's sha.
 */
package app.update

import android.content.Context
import android.os.Environment
import android.util.Log
import com.example.ava.settings.UpdateDownloadMethod
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the collaborators for a single update run. onProgress receives every phase report.
 * trackStableChannel is passed to verification and decides whether the stable json keys are
 * cleared when version.json has no usable sha256.
 */
class DownloadAndInstallCoroutine(
    private val updater: UpdateInstallPolicy,
    private val updateInfo: UpdateInfo,
    private val context: Context,
    private val trackStableChannel: Boolean,
    private val onProgress: (RemoteUpdateProgress) -> Unit,
) {
    /**
     * Returns true only after installApk reports success and finishInstall has been called. It
     * returns false after a download failure, a verification failure or an install failure, each
     * preceded by a FAILED report. Only the download is switched to Dispatchers.IO. Hashing,
     * verification and the synchronous commit() writes run on the caller's dispatcher.
     */
    suspend fun run(): Boolean {
        val info = updateInfo
        val expectedSha = info.sha256
        val androidContext = context
        val updaterPolicy = updater
        // Only UpdateDownloadMethod.SYSTEM selects the system downloader; every other value takes
        // the direct download path.
        val useSystemDownloader = updaterPolicy.downloadMethod == UpdateDownloadMethod.SYSTEM

        reportProgress(
            onProgress = onProgress,
            info = info,
            phase = UpdatePhase.DOWNLOADING,
            percent = 0,
            message =
                if (useSystemDownloader) {
                    "Downloading via system downloader"
                } else {
                    "Downloading"
                },
        )

        // This is the same callback as onProgress, handed to ProgressCallback so that download
        // progress reaches the same listener.
        val downloadStart = onProgress

        val apkFile: File =
            try {
                // Both download paths run on the IO dispatcher.
                if (!useSystemDownloader) {
                    // The direct path builds its ProgressCallback with stopOnPaused = true, while
                    // the system downloader path passes false.
                    val progressCallback = ProgressCallback(downloadStart, info, stopOnPaused = true)
                    withContext(Dispatchers.IO) {
                        AppUpdater.downloadDirect(androidContext, info, progressCallback)
                    }
                } else {
                    val progressCallback = ProgressCallback(downloadStart, info, stopOnPaused = false)
                    withContext(Dispatchers.IO) {
                        AppUpdater.downloadViaSystemDownloader(androidContext, info, progressCallback)
                    }
                }
            } catch (t: Throwable) {
                // Rethrowing keeps coroutine cancellation working, so a cancelled run is not
                // logged or reported as a failed download.
                if (t is CancellationException) throw t
                Log.e(
                    "AppUpdater",
                    "Download failed",
                    t,
                )
                reportProgress(
                    onProgress = onProgress,
                    info = info,
                    phase = UpdatePhase.FAILED,
                    message = t.message ?: "Download failed",
                )
                return false
            }

        // At this point the validity check only chooses the VERIFYING message. The same check is
        // repeated further down to decide whether tracking keys are written.
        val normalizedExpectedSha = normalizeSha256Hex(expectedSha)
        val hasExpectedSha = normalizedExpectedSha.isValidSha256Hex()
        reportProgress(
            onProgress = onProgress,
            info = info,
            phase = UpdatePhase.VERIFYING,
            percent = 100,
            message =
                if (hasExpectedSha) {
                    "Verifying APK + version.json sha256"
                } else {
                    "Verifying APK (version.json has no sha256)"
                },
        )

        // A hashing exception is not thrown from here; verifyDownloadedApk receives the default
        // value and makes the decision.
        val actualHash =
            runCatching { computeSha256(apkFile) }.getOrDefault("")
        val installEvaluation =
            AppUpdater.verifyDownloadedApk(
                context = androidContext,
                apkFile = apkFile,
                updateInfo = info,
                actualSha256 = actualHash,
                trackStableChannel = trackStableChannel,
            )
        // A non-null result is the failure message shown to the user, and null means the APK
        // passed. On failure, both the downloaded file and any copy with the same name in public
        // Downloads are deleted before returning false.
        if (installEvaluation != null) {
            reportProgress(
                onProgress = onProgress,
                info = info,
                phase = UpdatePhase.FAILED,
                message = installEvaluation,
            )
            apkFile.delete()
            val assetName = info.assetName
            // A blank asset name falls back to a versioned name. For example, versionName "1.2.3"
            // gives "Ava-1.2.3.apk".
            val pendingDownloadName =
                if (assetName.isBlank()) {
                    "Ava-${info.versionName}.apk"
                } else {
                    assetName
                }
            // Downloads is only consulted when isSafeUpdaterAssetName accepts the name. A rejected
            // name is never joined into a path there.
            val downloadsDir =
                if (AppUpdater.isSafeUpdaterAssetName(pendingDownloadName)) {
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS,
                    )
                } else {
                    null
                }
            val pendingDownload =
                if (downloadsDir != null) {
                    // Only an existing regular file is deleted; a missing path or a directory
                    // yields null and is left alone.
                    File(downloadsDir, pendingDownloadName).takeIf { it.isFile }
                } else {
                    null
                }
            pendingDownload?.delete()
            return false
        }

        reportProgress(
            onProgress = onProgress,
            info = info,
            phase = UpdatePhase.INSTALLING,
            percent = 100,
            message =
                "Installing via ${HaConnectionHelper.installerName(androidContext)}",
        )

        val foundArtifactShaForTracking = normalizedExpectedSha
        val strictShaMatchForTracking = normalizedExpectedSha.isValidSha256Hex()
        // The real file length is preferred. If length() returns 0, for example for an empty or
        // missing file, info.sizeBytes is used instead. If both are 0 or less, no size key is
        // written.
        val trackedApkSizeBytes = apkFile.length().takeIf { it > 0L } ?: info.sizeBytes

        // Tracking keys are only written when version.json supplied a valid sha256. Otherwise
        // nothing is stored before the install.
        if (strictShaMatchForTracking) {
            val assetNameForTrack = info.assetName
            // Requiring exactly 64 characters guards the stored value even though the validity
            // check above already passed.
            val trackedSha = normalizeSha256Hex(foundArtifactShaForTracking).takeIf { it.length == 64 }
            if (trackedSha != null) {
                // An asset name that is empty after trimming is recorded as "updater.apk".
                val trackedAssetName = assetNameForTrack.trim().ifEmpty { "updater.apk" }
                val clearedAssetName = trackedAssetName == "installed-base.apk"
                // A run whose asset name is "installed-base.apk" skips the installed_apk_* keys
                // but still writes the stable json keys below.
                if (clearedAssetName) {
                    Log.w(
                        "UpdateArtifactStore",
                        "Refusing to markInstalled with seeded asset marker",
                    )
                } else {
                    // commit() is synchronous, so these keys are on disk before installApk starts.
                    // tracker_schema is always written as 2.
                    var editMarker =
                        androidContext.applicationContext
                            .getSharedPreferences(
                                "ava_update_artifact",
                                android.content.Context.MODE_PRIVATE,
                            ).edit()
                            .putString("installed_apk_sha256", trackedSha)
                            .putString("installed_apk_asset", trackedAssetName)
                            .putString(
                                "installed_apk_version",
                                info.versionName,
                            ).putInt("tracker_schema", 2)
                    // When the size is not positive, any installed_apk_size already stored from an
                    // earlier run is left unchanged.
                    if (trackedApkSizeBytes > 0L) {
                        editMarker =
                            editMarker.putLong(
                                "installed_apk_size",
                                trackedApkSizeBytes,
                            )
                    }
                    val committedMarker = editMarker.commit()
                    Log.i(
                        "UpdateArtifactStore",
                        "Tracked installed artifact sha256=${trackedSha.take(16)}\u2026 " +
                            "asset=$trackedAssetName size=$trackedApkSizeBytes commit=$committedMarker",
                    )
                }
            }

            // The expected sha from version.json is also stored for the stable channel.
            val trackedUpdateJsonSha = normalizeSha256Hex(foundArtifactShaForTracking).takeIf { it.length == 64 }
            // These stable json keys are written whenever the sha is valid, whether or not
            // trackStableChannel is set.
            if (trackedUpdateJsonSha != null) {
                var editUpdateJson =
                    androidContext.applicationContext
                        .getSharedPreferences(
                            "ava_update_artifact",
                            android.content.Context.MODE_PRIVATE,
                        ).edit()
                        .putString("stable_json_sha256", trackedUpdateJsonSha)
                        .putString("stable_json_version_name", info.versionName.trim())
                if (trackedApkSizeBytes > 0L) {
                    editUpdateJson = editUpdateJson.putLong("stable_json_size", trackedApkSizeBytes)
                }
                val committedUpdateJson = editUpdateJson.commit()
                Log.i(
                    "UpdateArtifactStore",
                    "Stable json sha tracked sha256=${trackedUpdateJsonSha.take(16)}\u2026 " +
                        "version=${info.versionName} size=$trackedApkSizeBytes commit=$committedUpdateJson",
                )
            }
        }

        // The result supplies success, a message for the failure report, and silent, which is
        // passed on to finishInstall.
        val install =
            HaConnectionHelper.installApk(
                androidContext,
                apkFile,
                androidContext.packageName,
            )
        // This rolls back the tracking written before the install. The markers are removed with
        // apply(), so they are written asynchronously before the FAILED report.
        if (!install.success) {
            if (strictShaMatchForTracking) {
                normalizeSha256Hex(foundArtifactShaForTracking).takeIf { it.length == 64 }?.let { tracked ->
                    val sharedPreferencesForTrack =
                        androidContext.applicationContext
                            .getSharedPreferences(
                                "ava_update_artifact",
                                android.content.Context.MODE_PRIVATE,
                            )
                    val persistedTrackedSha =
                        sharedPreferencesForTrack.getString("installed_apk_sha256", null)?.let(
                            ::normalizeSha256Hex,
                        )
                    // Keys are removed only if the stored sha equals this run's sha, ignoring
                    // case. A value stored for a different artifact is kept.
                    if (persistedTrackedSha != null && persistedTrackedSha.equals(tracked, ignoreCase = true)) {
                        sharedPreferencesForTrack.edit()
                            .remove("installed_apk_sha256")
                            .remove("installed_apk_asset")
                            .remove("installed_apk_version")
                            .remove("installed_apk_size")
                            .apply()
                        Log.i(
                            "UpdateArtifactStore",
                            "Cleared tracked artifact after failed install sha256=${tracked.take(16)}\u2026",
                        )
                    }
                }

                normalizeSha256Hex(foundArtifactShaForTracking).takeIf { it.length == 64 }?.let { tracked ->
                    val sharedPreferencesForTrack =
                        androidContext.applicationContext
                            .getSharedPreferences(
                                "ava_update_artifact",
                                android.content.Context.MODE_PRIVATE,
                            )
                    val persistedTrackedSha =
                        sharedPreferencesForTrack.getString("stable_json_sha256", null)?.let(
                            ::normalizeSha256Hex,
                        )
                    // The same match-before-remove rule applies to the stable json keys.
                    if (persistedTrackedSha != null && persistedTrackedSha.equals(tracked, ignoreCase = true)) {
                        sharedPreferencesForTrack.edit()
                            .remove("stable_json_sha256")
                            .remove("stable_json_version_name")
                            .remove("stable_json_size")
                            .apply()
                        Log.i(
                            "UpdateArtifactStore",
                            "Cleared stable json sha after failed install sha256=${tracked.take(16)}\u2026",
                        )
                    }
                }
            }
            val message = "Install failed: ${install.message}"
            reportProgress(
                onProgress = onProgress,
                info = info,
                phase = UpdatePhase.FAILED,
                message = message,
            )
            return false
        }
        // With no valid expected sha, no tracking was written. When the stable channel is tracked,
        // its json keys are removed so that a sha from an earlier run is not left paired with this
        // install.
        if (!strictShaMatchForTracking) {
            if (trackStableChannel) {
                androidContext.applicationContext
                    .getSharedPreferences(
                        "ava_update_artifact",
                        android.content.Context.MODE_PRIVATE,
                    ).edit()
                    .remove("stable_json_sha256")
                    .remove("stable_json_version_name")
                    .remove("stable_json_size")
                    .apply()
                Log.i(
                    "UpdateArtifactStore",
                    "Cleared stable json sha (versionCode-only mode)",
                )
            }
            Log.i(
                "AppUpdater",
                "version.json has no sha256; stable channel used versionCode-only tracking",
            )
        }

        // The APK that was just installed is passed as the list argument to cleanupOldApks.
        AppUpdater.cleanupOldApks(androidContext, listOf(apkFile))
        // install.silent is passed as installerMayHaveCompleted, and finishInstall receives
        // onProgress for any reports it makes.
        AppUpdater.finishInstall(
            context = androidContext,
            installerMayHaveCompleted = install.silent,
            updater = updaterPolicy,
            onProgress = onProgress,
            updateInfo = info,
        )
        return true
    }

    /**
     * Wraps one phase update into a RemoteUpdateProgress. percent defaults to null, which every
     * FAILED report in run relies on. isPaused is never set to true by any caller in this class.
     */
    private fun reportProgress(
        onProgress: (RemoteUpdateProgress) -> Unit,
        info: UpdateInfo,
        phase: UpdatePhase,
        percent: Int? = null,
        message: String,
        isPaused: Boolean = false,
    ) {
        onProgress(
            RemoteUpdateProgress(
                phase = phase,
                percent = percent,
                message = message,
                info = info,
                paused = isPaused,
            )
        )
    }

}
