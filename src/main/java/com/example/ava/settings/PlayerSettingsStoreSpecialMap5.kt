/*
 * Turns each emitted PlayerSettings into its wakeSound string, one output per emission.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val Flow<PlayerSettings>.wakeSound: Flow<String>
    get() = map { it.wakeSound }
