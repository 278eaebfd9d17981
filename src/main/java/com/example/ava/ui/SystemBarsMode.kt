package com.example.ava.ui

import android.content.Context

/** The system-bars modes of the home screen, saved by [value] as "system_bars_mode" in "ava_home_prefs". */
enum class SystemBarsMode(val value: String) {
    SHOW("show"),
    HIDE_BOTH("hide_both"),
    HIDE_STATUS("hide_status"),
    HIDE_NAV("hide_nav");

    companion object {
        /** The saved mode; HIDE_NAV while none or an unknown one is saved. */
        @JvmStatic
        fun fromContext(context: Context): SystemBarsMode {
            val saved = context.getSharedPreferences("ava_home_prefs", 0).getString("system_bars_mode", null)
            return entries.firstOrNull { it.value == saved } ?: HIDE_NAV
        }
    }
}
