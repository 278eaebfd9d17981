package com.example.ava.services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.format.DateFormat
import android.view.View
import app.weather.WeatherData
import com.example.ava.settings.SimpleClockPortraitStyle
import com.example.ava.settings.SimpleClockStatusSlot
import java.net.URL
import java.util.Date
import kotlin.concurrent.thread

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

    private var use12Hour = false
    private var portraitStyle = SimpleClockPortraitStyle.SIMPLE
    private var weatherShown = true
    private var statusShown = true
    private var wallpaperDarkOverlay = false
    private var wallpaperDualPane = false
    private var wallpaper: Bitmap? = null
    private var wallpaperUrl = ""
    private var wallpaperRefreshSeconds = 0
    private val wallpaperLoad = Runnable { loadWallpaper() }
    private val darkPaint = Paint().apply { color = 0x99000000.toInt() }

    init {
        setBackgroundColor(Color.BLACK)
    }

    fun set12HourEnabled(enabled: Boolean) {
        use12Hour = enabled
        invalidate()
    }

    /** In portrait, the magazine style puts the minutes under the hours. */
    fun setPortraitStyle(style: SimpleClockPortraitStyle) {
        portraitStyle = style
        invalidate()
    }

    /** The weather line shows with the setting on and a weather entity chosen. */
    fun setWeatherEnabled(enabled: Boolean, hasEntity: Boolean) {
        weatherShown = enabled && hasEntity
        invalidate()
    }

    fun updateStatusSlots(enabled: Boolean, slots: List<SimpleClockStatusSlot>) {
        statusShown = enabled && slots.any { it.entityId.isNotBlank() }
        invalidate()
    }

    /** Darkens the wallpaper under the face. */
    fun setWallpaperDarkOverlayEnabled(enabled: Boolean) {
        wallpaperDarkOverlay = enabled
        invalidate()
    }

    /**
     * The wallpaper behind the face: the image at [url] (none when blank), loaded again every
     * [refreshSeconds] when positive; [dualPane] keeps it to the right half, the face on the left.
     */
    fun updateWallpaperSettings(url: String, refreshSeconds: Int, dualPane: Boolean) {
        wallpaperDualPane = dualPane
        wallpaperRefreshSeconds = refreshSeconds
        if (url != wallpaperUrl) {
            wallpaperUrl = url
            wallpaper = null
            removeCallbacks(wallpaperLoad)
            if (url.isNotBlank()) post(wallpaperLoad)
        }
        invalidate()
    }

    private fun loadWallpaper() {
        val url = wallpaperUrl
        thread(isDaemon = true) {
            val image = runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            post {
                if (url != wallpaperUrl) return@post
                if (image != null) wallpaper = image
                invalidate()
                if (wallpaperRefreshSeconds > 0) postDelayed(wallpaperLoad, wallpaperRefreshSeconds * 1000L)
            }
        }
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
        wallpaper?.let { image ->
            val left = if (wallpaperDualPane) width / 2 else 0
            canvas.drawBitmap(image, null, Rect(left, 0, width, height), null)
            if (wallpaperDarkOverlay) canvas.drawRect(left.toFloat(), 0f, width.toFloat(), height.toFloat(), darkPaint)
        }
        val x = (if (wallpaper != null && wallpaperDualPane) width / 4f else width / 2f) + shiftX
        val y = height / 2f + shiftY
        val time = DateFormat.format(if (use12Hour) "h:mm" else "HH:mm", now).toString()
        if (portraitStyle == SimpleClockPortraitStyle.MAGAZINE && height > width) {
            val (hours, minutes) = time.split(':')
            canvas.drawText(hours, x, y - timePaint.textSize, timePaint)
            canvas.drawText(minutes, x, y, timePaint)
        } else {
            canvas.drawText(time, x, y, timePaint)
        }
        canvas.drawText(DateFormat.format("EEEE, d MMMM", now).toString(), x, y + 44 * density, datePaint)
        if (statusShown && statusLine.isNotBlank()) canvas.drawText(statusLine, x, y + 120 * density, weatherPaint)
        if (!weatherShown) return
        val data = weather ?: return
        val condition = data.condition.replace('-', ' ').replaceFirstChar { it.uppercase() }
        canvas.drawText("${data.temperature}${data.temperatureUnit}  $condition".trim(), x, y + 84 * density, weatherPaint)
    }
}
