package app.bridge2

import android.content.Context
import android.content.Intent

/** Tells the browser to take the dark mode again, through the child control broadcast. */
object ThemeRefresher {
    fun refresh(context: Context) =
        GeckoEngine.sendBridgeIntent(context, Intent("com.example.ava.gecko.action.REFRESH_DARK_MODE"))
}
