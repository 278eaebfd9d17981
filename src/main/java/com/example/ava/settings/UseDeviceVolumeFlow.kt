/*
 * Maps each emitted settings value to its nullable useDeviceVolume flag, without deduplicating
 * repeats.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<VelravoSettings>.useDeviceVolumeFlow(): Flow<Boolean?> = map { it.useDeviceVolume }
