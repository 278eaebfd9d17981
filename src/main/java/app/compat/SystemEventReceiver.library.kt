package app.compat

// The kind of app.compat.SystemEventReceiver that reaches appcompat's internals (its day/night
// mode manager's broadcast receiver, under a short name), moved here unchanged. Out of the build:
// appcompat holds it itself.

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SystemEventReceiverLibrary(
    val target: Any,
    val kind: Int,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            else -> (target as androidx.appcompat.app.r_2).m()
        }
    }
}
