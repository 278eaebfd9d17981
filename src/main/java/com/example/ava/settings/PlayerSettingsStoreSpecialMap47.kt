/*
 * Reads the dreamClockTimerSoundEnabled field, exposed under the is-prefixed name, once per
 * emitted PlayerSettings.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

val Flow<PlayerSettings>.isDreamClockTimerSoundEnabled: Flow<Boolean>
    get() = map { it.dreamClockTimerSoundEnabled }
