/*
 * Returns a copy of settings with extraPrompt set to value, untrimmed.
 */
package com.example.ava.settings

internal fun extraPrompt(
    settings: RemoteAiSettings,
    value: String,
): RemoteAiSettings = settings.copy(extraPrompt = value)
