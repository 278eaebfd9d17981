package com.example.ava.services

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.format.DateFormat
import android.view.View
import app.weather.WeatherData
import com.example.ava.settings.DreamClockFace
import com.example.ava.settings.DreamClockFlipFont
import com.example.ava.settings.DreamClockFlipStyle
import java.util.Date

/**
 * The dream clock's face: a large time (with seconds when chosen), the date, the weather and the
 * remaining time of the Home Assistant timer while one runs or is paused.
 */
class DreamClockView(context: Context) : View(context) {
    private val density = resources.displayMetrics.density
    private val timePaint = paint(120f, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 0xFFFFFFFF.toInt())
    private val datePaint = paint(26f, Typeface.DEFAULT, 0xFFB0BEC5.toInt())
    private val timerPaint = paint(40f, Typeface.create(Typeface.MONOSPACE, Typeface.BOLD), 0xFFFFB74D.toInt())
    private var now = Date()
    var showSeconds = false
        set(value) { field = value; invalidate() }
    var showWeather = true
        set(value) { field = value; invalidate() }
    private var weather: WeatherData? = null

    /** The timer line ("4:59"), or null while no timer runs. */
    var timerText: String? = null
        set(value) { field = value; invalidate() }

    /** The flip face draws the time on a tile in the colours of [flipStyle]. */
    var face = DreamClockFace.DIGITAL
    var flipStyle = DreamClockFlipStyle.WHITE_ON_BLACK
    var flipFont = DreamClockFlipFont.DEFAULT
        set(value) {
            field = value
            timePaint.typeface = when (value) {
                DreamClockFlipFont.CONDENSED -> Typeface.create("sans-serif-condensed", Typeface.BOLD)
                DreamClockFlipFont.LIGHT -> Typeface.create("sans-serif-light", Typeface.NORMAL)
                else -> Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
        }
    private val tilePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setBackgroundColor(Color.BLACK)
    }

    private fun paint(sizeSp: Float, face: Typeface, argb: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = argb
        textAlign = Paint.Align.CENTER
        textSize = sizeSp * resources.displayMetrics.scaledDensity
        typeface = face
    }

    fun update(time: Date, data: WeatherData?) {
        now = time
        if (data != null) weather = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width / 2f
        val y = height / 2f
        val base = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm"
        val time = DateFormat.format(if (showSeconds) "$base:ss" else base, now).toString()
        timePaint.color = 0xFFFFFFFF.toInt()
        if (face == DreamClockFace.FLIP) {
            val (text, tile) = when (flipStyle) {
                DreamClockFlipStyle.BLACK_ON_WHITE -> 0xFF000000.toInt() to 0xFFFFFFFF.toInt()
                DreamClockFlipStyle.CREAM_ON_BLACK -> 0xFFF5E6C8.toInt() to 0xFF1C1C1C.toInt()
                else -> 0xFFFFFFFF.toInt() to 0xFF1C1C1C.toInt()
            }
            tilePaint.color = tile
            val half = timePaint.measureText(time) / 2f + 24 * density
            canvas.drawRoundRect(x - half, y + timePaint.ascent() - 16 * density, x + half, y + timePaint.descent() + 16 * density, 16 * density, 16 * density, tilePaint)
            timePaint.color = text
        }
        canvas.drawText(time, x, y, timePaint)
        var line = y + 48 * density
        val data = weather
        val date = DateFormat.format("EEEE, d MMMM", now).toString()
        val weatherText = if (showWeather && data != null) "  ·  ${data.temperature}${data.temperatureUnit}" else ""
        canvas.drawText(date + weatherText, x, line, datePaint)
        val timer = timerText ?: return
        line += 64 * density
        canvas.drawText(timer, x, line, timerPaint)
    }
}
