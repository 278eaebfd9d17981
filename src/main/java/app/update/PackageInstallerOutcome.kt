/*
 * Pairs an install result with an optional confirmation intent, null by default.
 */
package app.update

import android.content.Intent

data class PackageInstallerOutcome(
    val result: InstallResult,
    val pendingConfirm: Intent? = null,
)
