package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Emits whether blur bias is enabled. */
val Flow<PlayerSettings>.isDreamClockBlurBiasEnabled: Flow<Boolean>
    get() = map { it.isDreamClockBlurBiasEnabled }
