/*
 * Maps each emitted settings value to lastPlayedServerId, emitting again even when unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<VelravoSettings>.lastPlayedServerIdFlow() = map { it.lastPlayedServerId }
