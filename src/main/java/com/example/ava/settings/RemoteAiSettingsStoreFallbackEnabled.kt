/*
 * Returns a copy of settings with fallbackEnabled set to value.
 */
package com.example.ava.settings

internal fun fallbackEnabled(
    settings: RemoteAiSettings,
    value: Boolean,
): RemoteAiSettings = settings.copy(fallbackEnabled = value)
