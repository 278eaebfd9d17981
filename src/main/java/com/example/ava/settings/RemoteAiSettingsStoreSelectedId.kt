/*
 * Returns a copy whose selectedId is value trimmed, without checking that a profile has that id.
 */
package com.example.ava.settings

internal fun selectedId(
    settings: RemoteAiSettings,
    value: String,
): RemoteAiSettings = settings.copy(selectedId = value.trim())
