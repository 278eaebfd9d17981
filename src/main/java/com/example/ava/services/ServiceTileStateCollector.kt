package com.example.ava.services

import kotlinx.coroutines.flow.FlowCollector
import widget.ServiceTile

internal class ServiceTileStateCollector(private val service: VoiceSatelliteService) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Each emitted key replaces the previous one before the tile is refreshed.
        VoiceSatelliteService._serviceTileStateKey.value = value
        ServiceTile.updateTile(service)
    }
}
