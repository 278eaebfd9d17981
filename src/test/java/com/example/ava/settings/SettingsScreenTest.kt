package com.example.ava.settings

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @Test
    fun valueChangedOnRoutePageIsBackAfterRestart() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup

        // Home: a long press on the service button opens settings; then the "Connection" group's page.
        node(root) { "Start service" in texts(it) && it.config.getOrNull(SemanticsActions.OnLongClick) != null }.config[SemanticsActions.OnLongClick].action!!()
        node(root) { texts(it) == listOf("Connection") }.config[SemanticsActions.OnClick].action!!()
        assertEquals("settings/connection", Navigation.navigator.value)
        val port = node(root) { "port" in texts(it) && it.config.getOrNull(SemanticsActions.SetText) != null }
        port.config[SemanticsActions.SetText].action!!(AnnotatedString("6123"))
        val store = VoiceSatelliteSettingsStore(activity.voiceSatelliteSettingsStore)
        settle { runBlocking { store.get().port } == 6123 }
        controller.pause().stop().destroy()

        // Restart: the store's in-memory copy goes, the next read comes from its file.
        val delegate = Class.forName("com.example.ava.settings.VoiceSatelliteSettingsStoreKt")
            .getDeclaredField("voiceSatelliteSettingsStore\$delegate").apply { isAccessible = true }.get(null) as DataStoreSingletonDelegate<*>
        val field = { name: String -> DataStoreSingletonDelegate::class.java.getDeclaredField(name).apply { isAccessible = true } }
        runBlocking { (field("scope").get(delegate) as CoroutineScope).coroutineContext.job.cancelAndJoin() }
        field("scope").set(delegate, CoroutineScope(Dispatchers.IO + SupervisorJob()))
        field("INSTANCE").set(delegate, null)
        assertEquals(6123, runBlocking { VoiceSatelliteSettingsStore(activity.applicationContext.voiceSatelliteSettingsStore).get() }.port)
        // The launcher, opened again on that route, shows the value read back.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rootAgain = again.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        node(rootAgain) { "port" in texts(it) && it.config.getOrNull(SemanticsProperties.EditableText)?.text == "6123" }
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
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "the screen did not settle: " + what() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }
}
