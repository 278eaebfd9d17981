package app.permissions

import android.content.Context
import android.provider.Settings

/** The system's grant to draw over other apps, which the app's overlay windows need. */
object OverlayPermission {
    @JvmStatic
    fun canDraw(context: Context): Boolean = Settings.canDrawOverlays(context)
}
