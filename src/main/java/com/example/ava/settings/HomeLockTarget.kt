/*
 * Turns the lockTarget string stored in HomeLockSettings back into an enum value.
 */
package com.example.ava.settings

enum class HomeLockTarget(val storageKey: String) {
    HOME("home"),
    SETTINGS("settings");

    companion object {
        /**
         * Matches case-insensitively, so "Settings" gives SETTINGS, while null or unknown text
         * gives HOME.
         */
        fun fromStored(raw: String?): HomeLockTarget =
            entries.firstOrNull { it.storageKey.equals(raw, ignoreCase = true) } ?: HOME
        fun resolved(settings: HomeLockSettings): HomeLockTarget =
            fromStored(settings.lockTarget)
    }
}
