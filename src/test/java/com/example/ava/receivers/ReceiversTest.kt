package com.example.ava.receivers

import android.content.Intent
import android.os.Looper
import com.example.ava.services.VoiceSatelliteService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    @Test
    fun bootAndControlBroadcastsStartTheSatellite() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(VoiceSatelliteService::class.java.name, shadowOf(app).nextStartedService?.component?.className)

        app.sendBroadcast(Intent(AvaControlReceiver.ACTION_CONTROL).setPackage(app.packageName).putExtra("command", "start"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(VoiceSatelliteService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }
}
