/*
 * Reads the dreamClockFlipStyleHaSelect field, exposed under the is-prefixed name, once per
 * emitted PlayerSettings.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val Flow<PlayerSettings>.isDreamClockFlipStyleHaSelect: Flow<Boolean>
    get() = map { it.dreamClockFlipStyleHaSelect }
