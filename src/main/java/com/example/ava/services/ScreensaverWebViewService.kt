package com.example.ava.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.ConcurrentHashMap

/**
 * The dawn wallpaper screensaver (a web page over the screen). Holds what Home Assistant reports
 * for the page: the states, units, names and attributes of the dawn slots' entities and the
 * hourly forecast of the dawn weather entity. Its page and window are not written yet.
 */
class ScreensaverWebViewService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        @JvmField
        val dawnStates = ConcurrentHashMap<String, String>()

        @JvmField
        val dawnUnits = ConcurrentHashMap<String, String>()

        @JvmField
        val dawnLabels = ConcurrentHashMap<String, String>()

        @JvmField
        val dawnAttributes = ConcurrentHashMap<String, Map<String, String>>()

        /** The hourly forecast (HA's JSON) by weather entity. */
        @JvmField
        val dawnForecasts = ConcurrentHashMap<String, String>()

        @JvmStatic
        fun updateDawnEntityState(entityId: String, state: String) {
            dawnStates[entityId] = state
        }

        @JvmStatic
        fun updateDawnEntityUnit(entityId: String, unit: String) {
            dawnUnits[entityId] = unit
        }

        @JvmStatic
        fun updateDawnEntityLabel(entityId: String, label: String) {
            dawnLabels[entityId] = label
        }

        @JvmStatic
        fun updateDawnEntityAttribute(entityId: String, attribute: String, value: String) {
            dawnAttributes.merge(entityId, mapOf(attribute to value)) { old, new -> old + new }
        }

        @JvmStatic
        fun updateDawnHourlyForecastJson(entityId: String, json: String) {
            dawnForecasts[entityId] = json
        }
    }
}
