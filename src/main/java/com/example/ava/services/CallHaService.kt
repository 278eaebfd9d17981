package com.example.ava.services

import com.example.esphomeproto.api.HomeassistantServiceMap
import com.example.esphomeproto.api.HomeassistantServiceResponse

/**
 * Asks Home Assistant, through the device API connection, to call [serviceName]
 * ("domain.service") on [entityId] with [extra] as service data. False when no satellite runs or
 * its queue is full.
 */
fun VoiceSatelliteService.callHaService(serviceName: String, entityId: String, extra: Map<String, Any?> = emptyMap()): Boolean {
    val satellite = _voiceSatellite.value ?: return false
    val builder = HomeassistantServiceResponse.newBuilder().setServiceName(serviceName)
    for ((key, value) in mapOf("entity_id" to entityId) + extra) {
        if (value != null) builder.addData(HomeassistantServiceMap.newBuilder().setKey(key).setValue(value.toString()).build())
    }
    return satellite.outgoing.tryEmit(builder.build())
}
