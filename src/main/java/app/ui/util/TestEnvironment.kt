/*
 * Detects a Robolectric run by checking whether the lowercased build fingerprint equals
 * "robolectric".
 */
package app.ui.util

import android.os.Build

import java.util.Locale

object TestEnvironment {
    val isRobolectric: Boolean =
        Build.FINGERPRINT.lowercase(Locale.ROOT) == "robolectric"
}
