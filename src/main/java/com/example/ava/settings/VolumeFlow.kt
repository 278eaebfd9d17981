/*
 * Maps each emitted settings value to its non-null volume integer, without deduplicating repeats.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<VelravoSettings>.volumeFlow(): Flow<Int> = map { it.volume }
