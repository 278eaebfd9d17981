/*
 * Stores the visible package list with duplicates removed and names sorted, so ["b", "a", "b"] is
 * saved as ["a", "b"].
 */
package com.example.ava.settings

internal fun updateMinimalLauncherVisiblePackages(settings: PlayerSettings, value: List<String>): PlayerSettings =
    settings.copy(minimalLauncherVisiblePackages = value.distinct().sorted())
