package com.example.ava

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.example.ava.services.VoiceSatelliteService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * What a test sees of the running program: the services it starts (run as Android would), the
 * overlay windows on screen and the texts and clicks of its Compose screens.
 */
object Screens {
    private val services = HashMap<String, ServiceController<out Service>>()

    /** Runs the main looper (10 ms steps) and the services the program starts until [done]; false on timeout. */
    fun runUntil(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((timeoutMs / 10).toInt()) {
            startRequestedServices()
            if (done()) return true
            looper.idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        return done()
    }

    fun startRequestedServices() {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Service>
            val controller = services.getOrPut(type.name) { Robolectric.buildService(type, intent).create() }
            controller.withIntent(intent).startCommand(0, 1)
        }
    }

    /** Installs an app with a launcher activity [component], labelled [label]. */
    fun installLauncherApp(component: ComponentName, label: String) {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = component.packageName
            applicationInfo = ApplicationInfo().apply { packageName = component.packageName; nonLocalizedLabel = label }
        })
        packages.addActivityIfNotPresent(component)
        packages.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Starts the program ([ProgramStart]); later starts of its satellite service reach the same one. */
    fun startProgram(): ServiceController<VoiceSatelliteService> =
        ProgramStart.start().also { services[VoiceSatelliteService::class.java.name] = it }

    fun destroyServices() {
        services.values.forEach { runCatching { it.destroy() } }
        services.clear()
    }

    /** The root views of the windows on screen, overlays included. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return ReflectionHelpers.getField<List<View>>(global, "mViews").toList()
    }

    inline fun <reified T : View> window(): T? = windows().firstNotNullOfOrNull { find(it, T::class.java) }

    fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val root = findRoot(view) ?: return emptyList()
        // What a frame would do first: lay out what changed (the looper runs no draws here), so lazy lists compose their items.
        root.measureAndLayoutForTest()
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach { walk(it) }
        }
        walk(root.semanticsOwner.rootSemanticsNode)
        return all
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The texts a Compose screen under [view] shows. */
    fun texts(view: View): List<String> = nodes(view).flatMap { it.texts() }

    /** The texts of the selected Compose nodes under [view], with those of the nodes they hold (a list's current row). */
    fun selectedTexts(view: View): List<String> {
        fun all(node: SemanticsNode): List<String> = node.texts() + node.children.flatMap { all(it) }
        return nodes(view).filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.flatMap { all(it) }
    }

    /** Clicks the clickable Compose node that shows [text]. */
    fun click(view: View, text: String) {
        val node = nodes(view).first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts() }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
