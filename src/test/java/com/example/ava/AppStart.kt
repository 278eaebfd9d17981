package com.example.ava

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration

/**
 * The program's start under Robolectric (the Android host here), not a test of its own:
 * `mvn test -Dtest=AppStart [-Dstart.seconds=N] [-Dstart.png=FILE] [-Dstart.route=ROUTE]`.
 * It creates the Application, starts the launcher Activity of the manifest, starts each service
 * that the program asks for, keeps the main looper running for start.seconds (default 10), prints
 * the log and saves a PNG of the screen. start.route opens a route of the launcher (e.g. "settings").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<out Activity>
        println("AppStart: application ${app.javaClass.name}, launcher ${cls.name}")
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        System.getProperty("start.route")?.let { com.example.ava.ui.Navigation.navigate(it) }
        val seconds = System.getProperty("start.seconds", "10").toLong()
        val end = System.currentTimeMillis() + seconds * 1000
        val looper = shadowOf(Looper.getMainLooper())
        val started = LinkedHashMap<String, org.robolectric.android.controller.ServiceController<out Service>>()
        while (System.currentTimeMillis() < end) {
            startRequestedServices(started)
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png", "target/screen.png")).absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("AppStart: ran ${seconds}s, services started: ${started.keys}, screen saved to $png")
    }

    private fun startRequestedServices(started: MutableMap<String, org.robolectric.android.controller.ServiceController<out Service>>) {
        val shadowApp = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = shadowApp.nextStartedService ?: return
            val name = intent.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<out Service>
            val controller = started.getOrPut(name) { Robolectric.buildService(cls, intent).create() }
            controller.withIntent(intent).startCommand(0, started.size)
            println("AppStart: started service $name")
        }
    }
}
