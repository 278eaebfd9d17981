package com.example.ava.settings

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import com.example.ava.ProgramStart
import com.example.ava.Screens
import com.example.ava.services.VoiceSatelliteService
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.DataStoreSingletonDelegate
import com.example.ava.MainActivity
import com.example.ava.ui.Navigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /** The route and the settings store are the app's static state: each test opens the launcher afresh, on its home screen. */
    @Before
    fun home() {
        Navigation.navigator.value = null
        restartStore()
        ProgramStart.wakeComposeDispatcher()
    }

    /** A restart as the store sees it: its in-memory copy goes, the next read comes from its file. */
    private fun restartStore() {
        val delegate = Class.forName("com.example.ava.settings.VoiceSatelliteSettingsStoreKt")
            .getDeclaredField("voiceSatelliteSettingsStore\$delegate").apply { isAccessible = true }.get(null) as DataStoreSingletonDelegate<*>
        val field = { name: String -> DataStoreSingletonDelegate::class.java.getDeclaredField(name).apply { isAccessible = true } }
        runBlocking { (field("scope").get(delegate) as CoroutineScope).coroutineContext.job.cancelAndJoin() }
        field("scope").set(delegate, CoroutineScope(Dispatchers.IO + SupervisorJob()))
        field("INSTANCE").set(delegate, null)
        RuntimeEnvironment.getApplication().voiceSatelliteSettingsStore
    }

    @Test
    fun valueChangedOnRoutePageIsBackAfterRestart() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup

        // Home: a long press on the service button opens settings; then the "Connection" group's page.
        node(root) { "Start service" in texts(it) && it.config.getOrNull(SemanticsActions.OnLongClick) != null }.config[SemanticsActions.OnLongClick].action!!()
        node(root) { texts(it) == listOf("Connection") }.config[SemanticsActions.OnClick].action!!()
        assertEquals("settings/connection", Navigation.navigator.value)
        val port = node(root) { "Port" in texts(it) && it.config.getOrNull(SemanticsActions.SetText) != null }
        port.config[SemanticsActions.SetText].action!!(AnnotatedString("6123"))
        port.config[SemanticsActions.OnImeAction].action!!()
        val store = VoiceSatelliteSettingsStore(activity.voiceSatelliteSettingsStore)
        settle { runBlocking { store.get().port } == 6123 }
        controller.pause().stop().destroy()

        restartStore()
        assertEquals(6123, runBlocking { VoiceSatelliteSettingsStore(activity.applicationContext.voiceSatelliteSettingsStore).get() }.port)
        // The launcher, opened again on that route, shows the value read back.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rootAgain = again.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        node(rootAgain) { "Port" in texts(it) && it.config.getOrNull(SemanticsProperties.EditableText)?.text == "6123" }
    }

    /** Typed key by key, a field goes to its store only when its entry is done; a value the store can't take leaves the field showing what the store holds. */
    @Test
    fun aTypedFieldIsStoredWhenItsEntryIsDone() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val store = VoiceSatelliteSettingsStore(activity.voiceSatelliteSettingsStore)
        val before = runBlocking { store.get().port }.toString()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        Navigation.navigate("settings/connection")
        val port = { shows: String -> node(root) { "Port" in texts(it) && it.config.getOrNull(SemanticsProperties.EditableText)?.text == shows } }
        var field = port(before)
        for (typed in listOf("6", "61", "61o", "61o3")) {
            field.config[SemanticsActions.SetText].action!!(AnnotatedString(typed))
            field = port(typed)
        }
        field.config[SemanticsActions.OnImeAction].action!!()
        port(before)
        assertEquals(before, runBlocking { store.get().port }.toString())
    }

    /** A sub-route that shares its parent's file shows only its own section's fields, under readable labels. */
    @Test
    fun subRouteShowsItsOwnFieldsUnderLabels() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        Navigation.navigate("settings/browser/split")
        node(root) { texts(it) == listOf("Split view enabled") }
        val shown = Screens.texts(root)
        assertTrue(shown.toString(), "Split view ratio left" in shown && "Split view ratio right" in shown)
        // None of the browser file's other fields, and no raw field name such as "splitViewEnabled".
        assertTrue(shown.toString(), shown.none { "kiosk" in it.lowercase() || "split" in it && ' ' !in it })
        // A sub-route whose name no field holds shows the fields its catalogue entries name.
        Navigation.navigate("settings/screensaver/behavior")
        node(root) { texts(it) == listOf("Keep on overlays") }
        val behaviour = Screens.texts(root)
        assertTrue(behaviour.toString(), "Show after screen on" in behaviour && "Web page" !in behaviour)
    }

    /** A field switched on its page is set through its store's setter: the echo canceler switched on turns the software one off. */
    @Test
    fun aFieldSwitchedOnItsPageKeepsItsSettersRule() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val store = MicrophoneSettingsStore(activity.microphoneSettingsStore)
        runBlocking { store.update { it.copy(acousticEchoCancelerEnabled = false, softwareAecEnabled = true) } }
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        Navigation.navigate("settings/voice/microphone")
        val label = { n: SemanticsNode -> texts(n).any { "acoustic echo canceler" in it.lowercase() } }
        val row = node(root) { it.children.any(label) }.children
        row.drop(row.indexOfFirst(label)).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!()
        settle { runBlocking { store.get() }.let { it.acousticEchoCancelerEnabled && !it.softwareAecEnabled } }
    }

    /** Presence is turned on and a phone added on the Bluetooth page; the satellite then tracks it: heard, it is present. */
    @Test
    fun phoneAddedOnTheBluetoothPageIsTrackedByTheSatellite() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        Navigation.navigate("settings/bluetooth")
        node(root) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!()
        node(root) { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString("a4:c1:38:00:00:07"))
        node(root) { texts(it) == listOf("Add phone") && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        node(root) { texts(it) == listOf("A4:C1:38:00:00:07") }

        shadowOf(activity.application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = activity.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        @Suppress("DEPRECATION")
        shadowOf(adapter.bluetoothLeScanner).addScanResult(
            ScanResult(adapter.getRemoteDevice("A4:C1:38:00:00:07"), ScanRecord.parseFromBytes(byteArrayOf(2, 1, 6)), -50, 0L)
        )
        val service = ProgramStart.start()
        try {
            settle { VoiceSatelliteService.instance?._voiceSatellite?.value?.bluetooth?.advertiser?.presenceStates?.value?.get("A4:C1:38:00:00:07") == true }
        } finally {
            service.destroy()
            activity.getSharedPreferences("bluetooth_settings", 0).edit().clear().commit()
        }
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Waits for the screen to show a node that [match]es, as the user waits for the page. */
    private fun node(root: ViewGroup, match: (SemanticsNode) -> Boolean): SemanticsNode {
        var found: SemanticsNode? = null
        var seen = ""
        settle({ seen }) {
            // What a frame's draw would do: lay out the content that changed (the looper runs no draws here).
            val compose = root.getChildAt(0) as ViewRootForTest
            compose.measureAndLayoutForTest()
            val all = ArrayDeque(listOf(compose.semanticsOwner.rootSemanticsNode))
            seen = Navigation.navigator.value + ": "
            while (all.isNotEmpty() && found == null) all.removeFirst().also { seen += texts(it); if (match(it)) found = it else all.addAll(it.children) }
            found != null
        }
        return found!!
    }

    private fun settle(what: () -> String = { "" }, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "the screen did not settle: " + what() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }
}
