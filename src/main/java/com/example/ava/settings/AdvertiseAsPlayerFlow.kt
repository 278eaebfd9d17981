/*
 * Maps each emitted settings value to its nullable advertiseAsPlayer flag, without deduplicating
 * repeats.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<VelravoSettings>.advertiseAsPlayerFlow(): Flow<Boolean?> = map { it.advertiseAsPlayer }
