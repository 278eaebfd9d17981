package app.presence

import android.content.Context

/**
 * The Bluetooth presence owner. Only what the first commit's callers use is written: its context,
 * whose package the root grant of [app.bridge.DispatchRunnable] (case 14) names.
 */
class PlayerButtonContent(val context: Context)
