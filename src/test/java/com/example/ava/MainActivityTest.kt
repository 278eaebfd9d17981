package com.example.ava

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import com.example.ava.ui.Navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherActivityStartsAndShowsItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(content is ComposeView)
        Navigation.navigate("settings/voice")
        assertTrue(Navigation.isSettingsRoute(Navigation.navigator.value))
    }

    @Test
    fun unlockExtraShowsOverKeyguard() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("unlock", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(shadowOf(activity).getTurnScreenOn())
        assertTrue(shadowOf(activity).getShowWhenLocked())
    }
}
