package com.example.ava.services

import p3.d_2

/**
 * Holds no state of its own, so every instance behaves identically.
 */
class SatelliteStateCollector {
    suspend operator fun invoke(state: d_2) {
        // The collected value is not used
    }
}
