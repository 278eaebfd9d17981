/*
 * Maps each emitted settings value to its nullable lowMemoryMode flag, without deduplicating
 * repeats.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<VelravoSettings>.lowMemoryModeFlow(): Flow<Boolean?> = map { it.lowMemoryMode }
