package com.example.ava.services

import kotlinx.coroutines.flow.FlowCollector
import widget.ServiceTile
import widget.ServiceWidget

internal class ServiceTileStateCollector(private val service: VoiceSatelliteService) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Each emitted key replaces the previous one before the tile and the action widgets are refreshed.
        VoiceSatelliteService._serviceTileStateKey.value = value
        ServiceTile.updateTile(service)
        ServiceWidget.refresh(service)
    }
}
