/*
 * Returns a copy of the settings whose app window package list has duplicates removed and is
 * sorted.
 */
package com.example.ava.settings

internal suspend fun updateAppWindowPackages(settings: PlayerSettings, value: List<String>): PlayerSettings {
    return settings.copy(
        appWindowPackages = value.distinct().sorted()
    )
}
