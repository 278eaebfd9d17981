/*
 * Sends a Home Assistant weather.get_forecasts service call for one entity and forecast type,
 * storing the entity and type under its call id in pendingRequests first; any failure is logged
 * rather than thrown.
 */
package app.voice2

import android.util.Log
import com.example.esphomeproto.api.HomeassistantServiceMap
import com.example.esphomeproto.api.HomeassistantServiceResponse

internal suspend fun SatelliteController.requestWeatherForecast(
        entityId: String,
        forecastType: String,
        force: Boolean
    ) {
        try {
            var callId = callIds.getAndIncrement()
            // Call id 0 is never used: if the counter yields 0 the next value is taken, so a fresh
            // counter gives 1.
            if (callId == 0) {
                callId = callIds.getAndIncrement()
            }
            pendingRequests[callId] = entityId to forecastType
            val request = HomeassistantServiceResponse.newBuilder()
            request.setServiceName("weather.get_forecasts")
            request.setCallId(callId)
            request.markWantsResponse()
            request.addData(
                HomeassistantServiceMap.newBuilder().setKey("entity_id").setValue(entityId).build()
            )
            request.addData(
                HomeassistantServiceMap.newBuilder().setKey("type").setValue(forecastType).build()
            )
            sendRequest(request.build())
            Log.d("VoiceSatellite", "Requested weather.get_forecasts $forecastType for $entityId callId=$callId force=$force")
        } catch (e: Exception) {
            Log.w("VoiceSatellite", "Failed to request weather $forecastType forecast", e)
        }
    }
