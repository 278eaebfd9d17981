package com.example.ava.touchpad

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.example.ava.ProgramStart
import com.example.ava.Screens
import com.example.ava.services.AvaAccessibilityService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

/** The touchpad: the accessibility service that the user enables brings it up, and a macro recorded on it plays back. */
@RunWith(RobolectricTestRunner::class)
class TouchPadTest {
    private var pad: ServiceController<AvaAccessibilityService>? = null

    @After
    fun tearDown() {
        pad?.destroy()
        Class.forName("android.view.accessibility.AccessibilityInteractionClient").getMethod("removeConnection", Integer.TYPE).invoke(null, CONNECTION_ID)
        Screens.destroyServices()
    }

    private companion object {
        const val CONNECTION_ID = 7
    }

    /**
     * The system binds the service that the manifest declares, once the user has enabled it: it reads the service's
     * info from its xml, hands the service a connection that answers with that info, and connects it.
     */
    private fun connectAccessibilityService(): AvaAccessibilityService {
        val app = ProgramStart.activity.application
        val declared = app.packageManager.queryIntentServices(
            Intent(AccessibilityService.SERVICE_INTERFACE).setPackage(app.packageName), PackageManager.GET_META_DATA,
        ).single()
        assertEquals(AvaAccessibilityService::class.java.name, declared.serviceInfo.name)
        assertEquals("android.permission.BIND_ACCESSIBILITY_SERVICE", declared.serviceInfo.permission)
        val info = AccessibilityServiceInfo::class.java.getConstructor(ResolveInfo::class.java, Context::class.java).newInstance(declared, app)
        assertTrue(info.capabilities and AccessibilityServiceInfo.CAPABILITY_CAN_PERFORM_GESTURES != 0)
        val connectionType = Class.forName("android.accessibilityservice.IAccessibilityServiceConnection")
        val connection = Proxy.newProxyInstance(connectionType.classLoader, arrayOf(connectionType)) { _, method, _ ->
            when {
                method.name == "getServiceInfo" -> info
                method.returnType == java.lang.Boolean.TYPE -> false
                method.returnType == Integer.TYPE -> 0
                method.returnType == java.lang.Long.TYPE -> 0L
                method.returnType == java.lang.Float.TYPE -> 0f
                else -> null
            }
        }
        Class.forName("android.view.accessibility.AccessibilityInteractionClient")
            .getMethod("addConnection", Integer.TYPE, connectionType, java.lang.Boolean.TYPE).invoke(null, CONNECTION_ID, connection, false)
        val controller = Robolectric.buildService(AvaAccessibilityService::class.java).create()
        pad = controller
        ReflectionHelpers.setField(controller.get(), "mConnectionId", CONNECTION_ID)
        AvaAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(controller.get())
        return controller.get()
    }

    private fun tapOn(view: View) {
        val down = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** One finger drawn [dx] px across the middle of [view]. */
    private fun dragOn(view: View, dx: Float) {
        val down = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..4) view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, MotionEvent.ACTION_MOVE, x + dx * step / 4, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x + dx, y, 0))
    }

    @Test
    fun theAccessibilityServiceBringsUpThePadAndARecordedMacroPlays() {
        Screens.startProgram()
        val app = ProgramStart.activity.application
        app.getSharedPreferences("ava_home_prefs", 0).edit().putBoolean("touch_pad_corner_summon", true).commit()
        val service = connectAccessibilityService()

        // The connected service owns the pad; its corner circle summons it with a double tap.
        val overlay = PadOverlayController.instance!!
        assertSame(service, overlay.service)
        val corner = overlay.cornerController!!.cornerView!!
        assertTrue(Screens.runUntil { corner.isAttachedToWindow })
        corner.performClick()
        corner.performClick()
        assertTrue(Screens.runUntil { overlay.isShowing() })
        assertTrue(PadOverlayController.visibleState.value)

        // A finger drawn across the pad moves the cursor.
        val surface = overlay.surfaceView!!
        val startX = overlay.cursorX
        dragOn(surface, -60f)
        assertTrue(Screens.runUntil { overlay.cursorX < startX })

        // Automation on, then a recording of one tap where the cursor stands.
        overlay.autoButton!!.performClick()
        assertTrue(overlay.autoSession.active)
        overlay.autoPanel!!.recordButton.performClick()
        assertEquals(MacroState.RECORD, overlay.autoSession.state)
        val gestures = shadowOf(service)
        tapOn(surface)
        assertTrue(Screens.runUntil { gestures.gesturesDispatched.size == 1 })
        val x = overlay.cursorX
        val y = overlay.cursorY
        overlay.autoButton!!.performClick()
        assertEquals(MacroState.ARM, overlay.autoSession.state)
        val take = overlay.autoSession.slots[overlay.autoSession.slot]
        assertNotNull(take)
        assertEquals(listOf(PadEventType.TAP), take!!.steps.map { it.type }.filter { it != PadEventType.DELAY })

        // Played from its slot, the take taps the same point again through the service.
        PadOverlayController.playSlot(overlay.autoSession.slot)
        assertTrue(Screens.runUntil { gestures.gesturesDispatched.size == 2 })
        val tapped = RectF()
        gestures.gesturesDispatched[1].description().getStroke(0).path.computeBounds(tapped, true)
        assertEquals(x, tapped.left, 1f)
        assertEquals(y, tapped.top, 1f)
    }
}
