/*
 * Maps each emitted settings value to its non-null syncOffsetMs integer, without deduplicating
 * repeats.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<VelravoSettings>.syncOffsetMsFlow(): Flow<Int> = map { it.syncOffsetMs }
