package app.update

import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import api.messages.UpdateCommand
import com.example.ava.ProgramStart
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.UpdateDownloadMethod
import com.example.ava.settings.UpdateSettingsStore
import com.example.ava.settings.updateSettingsStore
import com.example.esphomeproto.api.PingRequest
import com.example.esphomeproto.api.PingResponse
import com.example.esphomeproto.api.UpdateCommandRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.UpdateSourceStandIn
import java.io.File
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Home Assistant's install command on the update entity, against the update source stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppUpdaterTest {
    private var started: ServiceController<VoiceSatelliteService>? = null

    @After
    fun stopProgram() {
        started?.destroy()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** HA connects to the device API and sends the update entity's [command]. */
    private fun send(port: Int, command: UpdateCommand) {
        val pool = Executors.newSingleThreadExecutor()
        val sent = pool.submit(Callable {
            ProgramStart.connected(port).use {
                it.send(UpdateCommandRequest.newBuilder().setKey(641967053).setCommand(command).build())
                it.send(PingRequest.getDefaultInstance())
                it.readUntil(PingResponse::class.java)
            }
        })
        idleUntil { sent.isDone }
        sent.get()
        pool.shutdownNow()
    }

    /** The program started with its update settings on [source], downloading by [method]. */
    private fun startOn(source: UpdateSourceStandIn, method: UpdateDownloadMethod): VoiceSatelliteService {
        runBlocking {
            UpdateSettingsStore(RuntimeEnvironment.getApplication().updateSettingsStore).update {
                it.copy(versionUrl = source.versionUrl(), releasesUrl = source.releasesUrl(), downloadMethod = method)
            }
        }
        started = ProgramStart.start()
        return VoiceSatelliteService.instance!!
    }

    @Test
    fun aNewerReleaseIsDownloadedCheckedAndInstalledAndAWrongHashIsRefused() {
        val ctx = RuntimeEnvironment.getApplication()
        val source = UpdateSourceStandIn(999_999, "9.9.9", ByteArray(4096) { it.toByte() })
        source.publishedSha256 = "0".repeat(64)
        val service = startOn(source, UpdateDownloadMethod.APP)
        val update = service.entities!!.update
        // The check at start finds the release of the version file's version; its notes are the entity's title.
        idleUntil { update.stateFlow.value.latestVersion == "v9.9.9.00000000" }
        assertEquals("1.0", update.stateFlow.value.currentVersion)
        assertTrue(update.stateFlow.value.title.startsWith("Ava 9.9.9\n\nNotes of 9.9.9"))
        val installer = ctx.packageManager.packageInstaller

        send(service.deviceServer!!.port, UpdateCommand.UPDATE_COMMAND_UPDATE)
        idleUntil { update.stateFlow.value.releaseSummary.startsWith("SHA-256 mismatch") }
        assertTrue(installer.allSessions.isEmpty())

        // The release is published again with the APK's digest; HA's check reads it before the install.
        source.publishedSha256 = UpdateSourceStandIn.sha256(source.apk)
        send(service.deviceServer!!.port, UpdateCommand.UPDATE_COMMAND_CHECK)
        idleUntil { update.stateFlow.value.latestVersion == "v9.9.9." + source.publishedSha256.take(8) }
        // The installer asks for the user's confirmation. Its status (for the program's first session) is sticky, so the
        // session's receiver reads it on registering, before the stand-in installer's own status without one.
        val confirm = Intent(PackageInstaller.ACTION_SESSION_DETAILS)
        @Suppress("DEPRECATION")
        ctx.sendStickyBroadcast(
            Intent(ctx.packageName + ".UPDATE_INSTALL_STATUS.1").setPackage(ctx.packageName)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm),
        )
        send(service.deviceServer!!.port, UpdateCommand.UPDATE_COMMAND_UPDATE)
        idleUntil { update.stateFlow.value.releaseSummary == "Install session committed" }
        assertEquals(1, installer.allSessions.single().sessionId)
        assertEquals(PackageInstaller.ACTION_SESSION_DETAILS, shadowOf(ctx).nextStartedActivity.action)
        assertEquals(2, source.downloads.get())
        source.close()
    }

    /** The default download method: the system's DownloadManager fetches the APK, its percent shows on the entity. */
    @Test
    fun theSystemDownloaderFetchesTheApkWhileItsProgressShows() {
        val ctx = RuntimeEnvironment.getApplication()
        val source = UpdateSourceStandIn(999_999, "9.9.9", ByteArray(4096) { it.toByte() })
        source.publishedSha256 = UpdateSourceStandIn.sha256(source.apk)
        val service = startOn(source, UpdateDownloadMethod.SYSTEM)
        val update = service.entities!!.update
        idleUntil { update.stateFlow.value.latestVersion.startsWith("v9.9.9.") }
        send(service.deviceServer!!.port, UpdateCommand.UPDATE_COMMAND_UPDATE)

        // The system downloads half of it, then all, and says it is complete.
        val downloads = shadowOf(ctx.getSystemService(DownloadManager::class.java))
        idleUntil { downloads.requestCount == 1 }
        val id = (0L..9L).first { downloads.getRequest(it) != null }
        val request = shadowOf(downloads.getRequest(id))
        request.totalSize = source.apk.size.toLong()
        request.bytesSoFar = source.apk.size / 2L
        request.status = DownloadManager.STATUS_RUNNING
        idleUntil { update.stateFlow.value.hasProgress && update.stateFlow.value.progress == 50f }
        File(request.destination.path!!).writeBytes(source.apk)
        request.bytesSoFar = source.apk.size.toLong()
        request.status = DownloadManager.STATUS_SUCCESSFUL
        ctx.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idleUntil { ctx.packageManager.packageInstaller.allSessions.isNotEmpty() }
        assertEquals(0, source.downloads.get())
        source.close()
    }

    /**
     * A release older than the installed one (versionCode 0, installed 1) is not offered. With the version file
     * unreadable (404), the release's tag is compared with the installed "1.0": "0.9.0" is not offered, "1.3.0" is.
     */
    @Test
    fun anOlderReleaseIsNotOffered() {
        val source = UpdateSourceStandIn(0, "0.1.0", ByteArray(4096) { it.toByte() })
        val service = startOn(source, UpdateDownloadMethod.APP)
        val update = service.entities!!.update
        idleUntil { update.stateFlow.value.title.startsWith("Ava 0.1.0") }
        assertEquals("1.0", update.stateFlow.value.latestVersion)
        for ((name, latest) in listOf("0.9.0" to "1.0", "1.3.0" to "v1.3.0.")) {
            val noFile = UpdateSourceStandIn(0, name, ByteArray(4096) { it.toByte() })
            runBlocking {
                UpdateSettingsStore(RuntimeEnvironment.getApplication().updateSettingsStore).update {
                    it.copy(versionUrl = noFile.releasesUrl().replace("/releases", "/none.json"), releasesUrl = noFile.releasesUrl())
                }
            }
            send(service.deviceServer!!.port, UpdateCommand.UPDATE_COMMAND_CHECK)
            idleUntil { update.stateFlow.value.title.startsWith("Ava $name") }
            assertTrue(update.stateFlow.value.latestVersion, update.stateFlow.value.latestVersion.startsWith(latest))
            noFile.close()
        }
        source.close()
    }
}
