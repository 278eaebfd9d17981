package com.example.ava.services

import app.voice2.SatelliteController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps upstream values through a collector bound to the current satellite.
 */
class ConnectedSatelliteFlow(
    private val upstream: Flow<SatelliteController?>,
    private val current: SatelliteController
) : Flow<SatelliteController?> {
    /**
     * Each collect subscribes to upstream afresh, pairing the downstream collector with the
     * satellite captured at construction.
     */
    override suspend fun collect(collector: FlowCollector<SatelliteController?>) {
        upstream.collect(ConnectedSatelliteCollector(collector, current))
    }
}
