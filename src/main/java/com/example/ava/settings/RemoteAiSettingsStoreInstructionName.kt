/*
 * Returns a copy whose instructionName is value with surrounding whitespace trimmed.
 */
package com.example.ava.settings

internal fun instructionName(
    settings: RemoteAiSettings,
    value: String,
): RemoteAiSettings = settings.copy(instructionName = value.trim())
