package app.update

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Installs a downloaded update APK through a PackageInstaller session and reads the session's
 * status broadcast ([StatusReceiver]).
 */
object HaConnectionHelper {
    private const val STATUS_WAIT_SECONDS = 60L

    /** The confirmation activity the installer asks to start, when it needs the user. */
    @JvmStatic
    fun confirmIntent(intent: Intent): Intent? =
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(Intent.EXTRA_INTENT)
        }

    @JvmStatic
    fun installerName(context: Context): String = "PackageInstaller"

    /**
     * Writes [apkFile] into a new session for [packageName] and commits it. When the installer
     * needs the user's confirmation, its activity is started and the result is not silent.
     */
    @JvmStatic
    fun installApk(context: Context, apkFile: File, packageName: String): InstallResult {
        val outcome = try {
            commitSession(context, apkFile, packageName)
        } catch (e: Exception) {
            Log.e("AppUpdater", "PackageInstaller session failed", e)
            return InstallResult(false, InstallMethod.PACKAGE_INSTALLER, e.message ?: "Session failed", false)
        }
        val confirm = outcome.pendingConfirm
        if (confirm != null) {
            confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(confirm)
        }
        return outcome.result
    }

    private fun commitSession(context: Context, apkFile: File, packageName: String): PackageInstallerOutcome {
        val installer = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        params.setAppPackageName(packageName)
        val sessionId = installer.createSession(params)
        val result = AtomicReference<SessionStatus?>(null)
        val latch = CountDownLatch(1)
        val action = context.packageName + ".UPDATE_INSTALL_STATUS." + sessionId
        val receiver = StatusReceiver(result, latch)
        // The status arrives on a thread of its own, so a caller on the main thread can wait for it.
        val statusThread = HandlerThread("AppUpdaterStatus").apply { start() }
        try {
            val statusHandler = Handler(statusThread.looper)
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, IntentFilter(action), null, statusHandler, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(receiver, IntentFilter(action), null, statusHandler)
            }
            try {
                installer.openSession(sessionId).use { session ->
                    session.openWrite("base.apk", 0, apkFile.length()).use { out ->
                        apkFile.inputStream().use { it.copyTo(out) }
                        session.fsync(out)
                    }
                    val statusIntent = Intent(action).setPackage(context.packageName)
                    val pending = PendingIntent.getBroadcast(
                        context,
                        sessionId,
                        statusIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
                    )
                    session.commit(pending.intentSender)
                }
            } catch (e: Exception) {
                installer.abandonSession(sessionId)
                throw e
            }
            latch.await(STATUS_WAIT_SECONDS, TimeUnit.SECONDS)
        } finally {
            // The receiver may have let itself go already, or never been registered.
            runCatching { context.unregisterReceiver(receiver) }
            statusThread.quitSafely()
        }
        val status = result.get()
            ?: return PackageInstallerOutcome(
                InstallResult(false, InstallMethod.PACKAGE_INSTALLER, "No status from the installer", false),
            )
        return when (status.status) {
            PackageInstaller.STATUS_SUCCESS ->
                PackageInstallerOutcome(InstallResult(true, InstallMethod.PACKAGE_INSTALLER, "Installed", true))
            PackageInstaller.STATUS_PENDING_USER_ACTION ->
                PackageInstallerOutcome(
                    InstallResult(true, InstallMethod.PACKAGE_INSTALLER, "Waiting for confirmation", false),
                    status.confirmIntent,
                )
            else ->
                PackageInstallerOutcome(
                    InstallResult(
                        false,
                        InstallMethod.PACKAGE_INSTALLER,
                        status.message.ifBlank { "Installer status ${status.status}" },
                        false,
                    ),
                )
        }
    }
}
