/*
 * Turns each emitted PlayerSettings into its dreamClockTimerEntityId string, one output per
 * emission.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val Flow<PlayerSettings>.dreamClockTimerEntityId: Flow<String>
    get() = map { it.dreamClockTimerEntityId }
