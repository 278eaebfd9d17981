/*
 * Turns each emitted PlayerSettings into its dreamClockTimerSound string, one output per emission.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val Flow<PlayerSettings>.dreamClockTimerSound: Flow<String>
    get() = map { it.dreamClockTimerSound }
