package app.modmanager

import android.os.Looper
import com.example.ava.ProgramStart
import com.example.ava.services.VoiceSatelliteService
import com.example.esphomeproto.api.BinarySensorStateResponse
import com.example.esphomeproto.api.ListEntitiesBinarySensorResponse
import com.example.esphomeproto.api.ListEntitiesDoneResponse
import com.example.esphomeproto.api.ListEntitiesNumberResponse
import com.example.esphomeproto.api.ListEntitiesRequest
import com.example.esphomeproto.api.ListEntitiesSensorResponse
import com.example.esphomeproto.api.ListEntitiesSwitchResponse
import com.example.esphomeproto.api.NumberCommandRequest
import com.example.esphomeproto.api.SensorStateResponse
import com.example.esphomeproto.api.SubscribeStatesRequest
import com.example.esphomeproto.api.SwitchCommandRequest
import com.example.esphomeproto.api.SwitchStateResponse
import com.google.protobuf.MessageLite
import dalvik.system.DexClassLoader
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.HaDeviceApiClient
import java.io.File
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.jar.JarOutputStream
import java.util.zip.ZipEntry

/** The code of the mod that ModEntityTest installs: a lamp its switch turns on and off, dimmed by its number. */
class LampMod {
    @Volatile
    var lit = false

    @Volatile
    var dimmedTo = ""

    fun isLit() = lit

    fun turnOn() {
        lit = true
    }

    fun turnOff() {
        lit = false
    }

    fun dim(level: String) {
        dimmedTo = level
    }

    /** Where the lamp reports its motion sensor. */
    @Volatile
    var motion: com.example.ava.mods.ModStateCallback? = null

    fun listenMotion(callback: com.example.ava.mods.ModStateCallback) {
        motion = callback
    }

    /** The lamp's power meter, which its sensor reads. */
    fun watts(): Any = 12.5
}

private const val LAMP = "\"class\":\"app.modmanager.LampMod\""

/** An installed, enabled mod through its states: loaded at the program's start, its entities run by HA, unloaded at the stop. */
@RunWith(RobolectricTestRunner::class)
class ModEntityTest {
    @After
    fun forget() {
        ModManager.instance = null
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** The mod's files as an install leaves them: the registry, its manifest with [entities], its jar. */
    private fun install(vararg entities: String): File {
        val mods = File(RuntimeEnvironment.getApplication().filesDir, "mods")
        File(mods, "lamp").mkdirs()
        File(mods, "registry.json").writeText("""{"mods":[{"id":"lamp","version":"1.0","enabled":true}]}""")
        File(mods, "lamp/manifest.json").writeText(
            """{"id":"lamp","name":"Lamp","version":"1.0","libs":["lamp.jar"],"entities":[${entities.joinToString(",")}]}"""
        )
        val jar = File(mods, "lamp/lamp.jar")
        JarOutputStream(jar.outputStream()).use { it.putNextEntry(ZipEntry("app/modmanager/LampMod.class")) }
        return jar
    }

    @Test
    fun anEnabledModLoadsAtTheStartRunsItsEntitiesAndUnloadsAtTheStop() {
        val jar = install(
            """{"type":"switch","id":"light","name":"Lamp",$LAMP,"read":"isLit","on":"turnOn","off":"turnOff","refresh_ms":50}""",
            """{"type":"number","id":"level","name":"Lamp level",$LAMP,"set":"dim"}""",
        )
        val started = ProgramStart.start()
        val manager = ModManager.getInstance(RuntimeEnvironment.getApplication())
        // ModRuntime.init loads the enabled mod: a class loader over its jar.
        idleUntil { manager.classLoaders["lamp"] != null }
        assertTrue(manager.classLoaders["lamp"] is DexClassLoader && manager.classLoaders["lamp"].toString().contains(jar.path))
        // A dex loads on a device only: the test's class loader stands in for it, holding the mod's class.
        manager.classLoaders["lamp"] = LampMod::class.java.classLoader!!

        val port = VoiceSatelliteService.instance!!.deviceServer!!.port
        val pool = Executors.newSingleThreadExecutor()
        val ha = pool.submit(Callable {
            ProgramStart.connected(port).use { client ->
                val listed = client.listWith("lamp_light")
                val light = listed.filterIsInstance<ListEntitiesSwitchResponse>().single { it.objectId == "lamp_light" }
                val level = listed.filterIsInstance<ListEntitiesNumberResponse>().single { it.objectId == "lamp_level" }
                assertEquals("Lamp", light.name)
                client.send(SubscribeStatesRequest.getDefaultInstance())
                client.until { it is SwitchStateResponse && it.key == light.key && !it.state }
                // HA's command runs the mod's action; the state follows.
                client.send(SwitchCommandRequest.newBuilder().setKey(light.key).setState(true).build())
                client.until { it is SwitchStateResponse && it.key == light.key && it.state }
                val mod = manager.modInstances["lamp/app.modmanager.LampMod"] as LampMod
                assertTrue(mod.lit)
                // The mod turns itself off: the switch's refresh reads it.
                mod.lit = false
                client.until { it is SwitchStateResponse && it.key == light.key && !it.state }
                client.send(NumberCommandRequest.newBuilder().setKey(level.key).setState(42.7f).build())
                val end = System.currentTimeMillis() + 20_000
                while (mod.dimmedTo != "42") check(System.currentTimeMillis() < end) { "not dimmed: ${mod.dimmedTo}" }
            }
        })
        idleUntil { ha.isDone }
        ha.get()
        pool.shutdownNow()

        // ModRuntime.stop unloads the mods with the program.
        started.destroy()
        idleUntil { manager.classLoaders.isEmpty() && manager.modInstances.isEmpty() }
    }

    /** A mod reports its sensor itself, through the callback its listener method was handed as its entities were made. */
    @Test
    fun aModReportsItsSensorThroughTheCallbackItWasHanded() {
        install("""{"type":"binary_sensor","id":"motion","name":"Lamp motion",$LAMP,"listener_id":"listenMotion"}""")
        // The device's dex loading stood in for from the start: the kept class loader is the one the start uses.
        val manager = ModManager.getInstance(RuntimeEnvironment.getApplication())
        manager.classLoaders["lamp"] = LampMod::class.java.classLoader!!
        val started = ProgramStart.start()
        idleUntil { (manager.modInstances["lamp/app.modmanager.LampMod"] as LampMod?)?.motion != null }
        val mod = manager.modInstances["lamp/app.modmanager.LampMod"] as LampMod
        val port = VoiceSatelliteService.instance!!.deviceServer!!.port
        val pool = Executors.newSingleThreadExecutor()
        val ha = pool.submit(Callable {
            ProgramStart.connected(port).use { client ->
                val motion = client.listWith("lamp_motion").filterIsInstance<ListEntitiesBinarySensorResponse>().single()
                client.send(SubscribeStatesRequest.getDefaultInstance())
                client.until { it is BinarySensorStateResponse && it.key == motion.key && !it.state }
                mod.motion!!.onStateChanged("on")
                client.until { it is BinarySensorStateResponse && it.key == motion.key && it.state }
            }
        })
        idleUntil { ha.isDone }
        ha.get()
        pool.shutdownNow()
        started.destroy()
    }

    /** A mod's sensor is read through its getter as its entity is made (SatelliteAction's kind 3), and HA gets the value. */
    @Test
    fun aModsSensorIsReadThroughItsGetter() {
        install("""{"type":"sensor","id":"power","name":"Lamp power",$LAMP,"read":"watts"}""")
        val manager = ModManager.getInstance(RuntimeEnvironment.getApplication())
        manager.classLoaders["lamp"] = LampMod::class.java.classLoader!!
        val started = ProgramStart.start()
        idleUntil { VoiceSatelliteService.instance?.deviceServer != null }
        val port = VoiceSatelliteService.instance!!.deviceServer!!.port
        val pool = Executors.newSingleThreadExecutor()
        val ha = pool.submit(Callable {
            ProgramStart.connected(port).use { client ->
                val power = client.listWith("lamp_power").filterIsInstance<ListEntitiesSensorResponse>().single()
                client.send(SubscribeStatesRequest.getDefaultInstance())
                client.until { it is SensorStateResponse && it.key == power.key && it.state == 12.5f }
            }
        })
        idleUntil { ha.isDone }
        ha.get()
        pool.shutdownNow()
        started.destroy()
    }

    /** Disable and Enable at run time: the satellite starts again, and HA, connecting anew, lists the mod's entities or not. */
    @Test
    fun disablingAModTakesItsEntitiesOffTheDeviceApiAndEnablingServesThemAgain() {
        install("""{"type":"switch","id":"light","name":"Lamp",$LAMP,"on":"turnOn","off":"turnOff"}""")
        val manager = ModManager.getInstance(RuntimeEnvironment.getApplication())
        manager.classLoaders["lamp"] = LampMod::class.java.classLoader!!
        val started = ProgramStart.start()
        val port = VoiceSatelliteService.instance!!.deviceServer!!.port
        val pool = Executors.newSingleThreadExecutor()
        for (enabled in listOf(false, true)) {
            val ha = pool.submit(Callable {
                val before = VoiceSatelliteService.instance!!.deviceServer
                runBlocking { manager.setModEnabled("lamp", enabled) }
                val end = System.currentTimeMillis() + 20_000
                // HA connects once the restarted satellite's server listens, not to the one going away.
                while (VoiceSatelliteService.instance!!.deviceServer.let { it === before || it?.serverSocket?.get() == null }) {
                    check(System.currentTimeMillis() < end) { "the satellite did not start again" }
                    Thread.sleep(10)
                }
                while (runCatching { ProgramStart.connected(port).use { it.send(ListEntitiesRequest.getDefaultInstance()); it.readUntil(ListEntitiesDoneResponse::class.java) } }
                        .getOrNull()?.any { it is ListEntitiesSwitchResponse && it.objectId == "lamp_light" } != enabled) {
                    check(System.currentTimeMillis() < end) { "HA's list did not follow enabled=$enabled" }
                }
            })
            idleUntil { ha.isDone }
            ha.get()
        }
        pool.shutdownNow()
        started.destroy()
    }

    /** The entities HA lists once the mod's entity [objectId] has joined the device API (as the mod is loaded). */
    private fun HaDeviceApiClient.listWith(objectId: String): List<MessageLite> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            check(System.currentTimeMillis() < end) { "the mod's entities were not served" }
            send(ListEntitiesRequest.getDefaultInstance())
            val listed = readUntil(ListEntitiesDoneResponse::class.java)
            if (listed.any { it is ListEntitiesSwitchResponse && it.objectId == objectId || it is ListEntitiesBinarySensorResponse && it.objectId == objectId ||
                    it is ListEntitiesSensorResponse && it.objectId == objectId }) return listed
        }
    }

    private fun HaDeviceApiClient.until(matches: (Any?) -> Boolean) {
        while (true) if (matches(read() ?: throw AssertionError("no matching state came"))) return
    }
}
