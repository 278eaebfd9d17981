package app.modmanager

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.example.ava.ProgramStart
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.ExperimentalSettingsStore
import com.example.ava.settings.experimentalSettingsStore
import com.example.ava.ui.Navigation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.ModStoreStandIn
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.jar.JarOutputStream
import java.util.zip.ZipEntry

/** The mod store page, opened on the started program, against the mod store stand-in. */
@RunWith(RobolectricTestRunner::class)
class ModStoreTest {
    private var started: ServiceController<VoiceSatelliteService>? = null
    private var store: ModStoreStandIn? = null

    @After
    fun stopProgram() {
        started?.destroy()
        store?.close()
        ModManager.instance = null
        Navigation.navigator.value = null
    }

    /** A small mod jar: one entry whose text tells the version. */
    private fun modJar(version: String): ByteArray {
        val bytes = ByteArrayOutputStream()
        JarOutputStream(bytes).use { jar ->
            jar.putNextEntry(ZipEntry("hello/Mod.txt"))
            jar.write("hello mod $version".toByteArray())
            jar.closeEntry()
        }
        return bytes.toByteArray()
    }

    /** The program started, its mod store setting on the stand-in, and the mod store page open. */
    private fun openStore(stand: ModStoreStandIn): ModManager {
        store = stand
        started = ProgramStart.start()
        val context = ProgramStart.activity.applicationContext
        runBlocking { ExperimentalSettingsStore(context.experimentalSettingsStore).update { it.copy(modStoreUrl = stand.storeUrl()) } }
        Navigation.navigate("mod_store")
        return ModManager.getInstance(context)
    }

    /**
     * One test for the jobs in order, as a user meets them: Compose's main-thread frame clock is made once a
     * process, so a second test's activity would not recompose.
     */
    @Test
    fun theStoreListsAModWhoseJarIsHashCheckedOnInstallThatIsDisabledEnabledAndUpdated() {
        val stand = ModStoreStandIn("hello", "1.0", modJar("1.0"))
        stand.publishedSha256 = "0".repeat(64)
        val manager = openStore(stand)
        node { texts(it) == listOf("Hello mod 1.0") }

        // A jar whose SHA-256 is not the store's is refused and leaves nothing installed.
        click("Download")
        node { texts(it).any { text -> text.startsWith("Download failed.") && "SHA-256" in text } }
        assertEquals(emptyList<Any>(), manager.installedMods.value)
        assertFalse(manager.modDir("hello").exists())

        stand.publish("1.0", stand.jar)
        click("Refresh")
        until { manager.storeMods.value.single().jarHash == stand.publishedSha256 }
        click("Download")
        node { texts(it) == listOf("Installed 1.0") }
        assertArrayEquals(stand.jar, File(manager.modDir("hello"), "hello.jar").readBytes())
        assertEquals(true, manager.installedMods.value.single().enabled)
        until { manager.classLoaders["hello"] != null }

        click("Disable")
        node { texts(it) == listOf("Enable") }
        assertEquals(false, manager.installedMods.value.single().enabled)
        // A restart reads the mod back disabled.
        assertEquals(false, ModManager(manager.context).apply { refreshRegistry() }.installedMods.value.single().enabled)
        assertEquals(null, manager.classLoaders["hello"])
        click("Enable")
        node { texts(it) == listOf("Disable") }
        assertEquals(true, manager.installedMods.value.single().enabled)
        // Enabling loads the mod's code: a class loader over its installed jar (the dex in it loads on a device).
        until { manager.classLoaders["hello"] != null }
        assertTrue(manager.classLoaders["hello"].toString().contains(File(manager.modDir("hello"), "hello.jar").path))

        // A newer version in the store: its jar replaces the installed one, which stays enabled.
        val newer = modJar("2.0")
        stand.publish("2.0", newer)
        click("Refresh")
        click("Update")
        node { texts(it) == listOf("Installed 2.0") }
        assertArrayEquals(newer, File(manager.modDir("hello"), "hello.jar").readBytes())
        assertEquals(true, manager.installedMods.value.single().enabled)
        until { manager.classLoaders["hello"] != null }
        assertEquals(3, stand.jarDownloads.get())
    }

    private fun click(text: String) {
        node { texts(it) == listOf(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
    }

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "not reached" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Waits for the screen to show a node that [match]es. */
    private fun node(match: (SemanticsNode) -> Boolean): SemanticsNode {
        val root = ProgramStart.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        var found: SemanticsNode? = null
        var seen = ""
        val deadline = System.currentTimeMillis() + 30_000
        while (found == null) {
            check(System.currentTimeMillis() < deadline) { "the screen did not show it: $seen" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
            val compose = root.getChildAt(0) as ViewRootForTest
            compose.measureAndLayoutForTest()
            val all = ArrayDeque(listOf(compose.semanticsOwner.rootSemanticsNode))
            seen = Navigation.navigator.value + ": "
            while (all.isNotEmpty() && found == null) all.removeFirst().also { seen += texts(it); if (match(it)) found = it else all.addAll(it.children) }
        }
        return found!!
    }
}
