/*
 * Describes a launchable app by its label, icon, package and activity name.
 */
package app.actions

import android.graphics.drawable.Drawable

data class MinimalLauncherApp(
    val label: CharSequence,
    val icon: Drawable,
    val packageName: String,
    val activityName: String,
)
