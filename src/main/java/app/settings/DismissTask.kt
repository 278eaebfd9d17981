package app.settings

import android.content.Context
import app.icons.OverlayTracker

/**
 * Refreshes the overlay state that [OverlayTracker] hands to the system bars: kind 7 when a refresh
 * called off the main thread is reposted there, kind 8 when the overlay escape checks again
 * 400 ms after its dismissals.
 */
class DismissTask(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        OverlayTracker.refreshOverlayState(context)
    }
}

/** The name under which [OverlayTracker] posts kind 7. */
typealias RefreshRunnable = DismissTask
