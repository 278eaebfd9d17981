/*
 * Turns each emitted PlayerSettings into its dreamClockSettingsLocked flag, one output per
 * emission.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val Flow<PlayerSettings>.dreamClockSettingsLocked: Flow<Boolean>
    get() = map { it.dreamClockSettingsLocked }
