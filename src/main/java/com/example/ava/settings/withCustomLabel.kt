/*
 * Builds a fresh itemNames map, so the input is untouched; an empty trimmed deletes storageKey's
 * label.
 */
package com.example.ava.settings

internal fun withCustomLabel(settings: SidebarSettings, trimmed: String, storageKey: String): SidebarSettings =
    settings.copy(itemNames = settings.itemNames.toMutableMap().apply {
        if (trimmed.isEmpty()) remove(storageKey) else put(storageKey, trimmed)
    })
