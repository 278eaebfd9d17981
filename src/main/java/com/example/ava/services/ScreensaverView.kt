package com.example.ava.services

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.format.DateFormat
import android.view.View
import app.weather.WeatherData
import java.util.Date

/**
 * The screensaver's face: the time, the date and, once Home Assistant reported it, the weather,
 * in light text on black, centred and moved by the pixel shift offset.
 */
class ScreensaverView(context: Context) : View(context) {
    private val density = resources.displayMetrics.density
    private val timePaint = paint(96f, Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
    private val datePaint = paint(24f, Typeface.DEFAULT)
    private val weatherPaint = paint(22f, Typeface.DEFAULT)
    private var now: Date = Date()
    private var weather: WeatherData? = null
    private var shiftX = 0f
    private var shiftY = 0f
    /** The screensaver's status slots ("Label state unit" each), or blank. */
    var statusLine = ""
        set(value) { field = value; invalidate() }

    init {
        setBackgroundColor(Color.BLACK)
    }

    private fun paint(sizeSp: Float, face: Typeface) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFE0E0E0.toInt()
        textAlign = Paint.Align.CENTER
        textSize = sizeSp * resources.displayMetrics.scaledDensity
        typeface = face
    }

    /** Shows the time [time] and [data] (kept when null). */
    fun update(time: Date, data: WeatherData?) {
        now = time
        if (data != null) weather = data
        invalidate()
    }

    /** Moves the face by ([dx], [dy]) pixels against burn-in. */
    fun applyShift(dx: Float, dy: Float) {
        shiftX = dx
        shiftY = dy
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2f + shiftX
        val y = height / 2f + shiftY
        val pattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm"
        canvas.drawText(DateFormat.format(pattern, now).toString(), x, y, timePaint)
        canvas.drawText(DateFormat.format("EEEE, d MMMM", now).toString(), x, y + 44 * density, datePaint)
        if (statusLine.isNotBlank()) canvas.drawText(statusLine, x, y + 120 * density, weatherPaint)
        val data = weather ?: return
        val condition = data.condition.replace('-', ' ').replaceFirstChar { it.uppercase() }
        canvas.drawText("${data.temperature}${data.temperatureUnit}  $condition".trim(), x, y + 84 * density, weatherPaint)
    }
}
