package com.example.ava.services

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import app.weather.WeatherData

/**
 * The weather card: temperature and condition, the place, and humidity and wind (with AQI when
 * the entity reports one). Shows a dash until the first weather arrives.
 */
class WeatherOverlayView(context: Context) : LinearLayout(context) {
    private val density = resources.displayMetrics.density
    private val headline = text(34f)
    private val place = text(16f)
    private val details = text(14f)

    init {
        orientation = VERTICAL
        val pad = (20 * density).toInt()
        setPadding(pad, pad, pad, pad)
        background = GradientDrawable().apply {
            cornerRadius = 24 * density
            setColor(0xCC1E2126.toInt())
        }
        addView(headline)
        addView(place)
        addView(details)
        update(null)
    }

    private fun text(sizeSp: Float) = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
    }

    /** Shows [data]; null shows the empty card. */
    fun update(data: WeatherData?) {
        if (data == null) {
            headline.text = "—"
            place.text = ""
            details.text = ""
            return
        }
        val condition = data.condition.replace('-', ' ').replaceFirstChar { it.uppercase() }
        headline.text = "${data.temperature}${data.temperatureUnit}  $condition"
        place.text = data.city
        val parts = mutableListOf("${data.humidity}%")
        if (data.windSpeed > 0f) parts += "${formatNumber(data.windSpeed)} ${data.windSpeedUnit} ${data.windDirectionEn}".trim()
        if (data.aqi > 0) parts += "AQI ${data.aqi}"
        details.text = parts.joinToString("  ·  ")
    }

    private fun formatNumber(value: Float): String =
        if (value == value.toInt().toFloat()) value.toInt().toString() else "%.1f".format(value)
}
