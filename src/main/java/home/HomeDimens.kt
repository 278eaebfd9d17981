package home

import android.content.Context

/** Sizes of the home screen that overlays keep clear of, in pixels. */
class HomeDimens(val sidebarWidth: Float) {
    companion object {
        /** The home sidebar is 220dp wide. */
        @JvmStatic
        fun of(context: Context): HomeDimens = HomeDimens(220f * context.resources.displayMetrics.density)
    }
}
