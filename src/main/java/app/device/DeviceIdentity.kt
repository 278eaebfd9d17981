package app.device

import android.content.Context
import com.example.ava.settings.VoiceSatelliteSettingsStore

/** This satellite's id among the satellites on the network, as its wake-word and presence claims carry it. */
object DeviceIdentity {
    /** The satellite's name (its MAC-derived default unless the user named it), without ":", which separates claim fields. */
    suspend fun resolve(context: Context): String =
        VoiceSatelliteSettingsStore(context.applicationContext).getCached().name.replace(":", "")
}
