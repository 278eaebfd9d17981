/*
 * Wraps single Android framework calls as extensions and computes a saved window geometry.
 * windowGeometry measures the screen and derives an inset-bounded default size. It then reads
 * width, height and position from private preferences under keys suffixed by orientationKey,
 * clamping each value to the screen. Because the suffix follows the current configuration,
 * portrait and landscape values are stored apart.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Icon
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import app.overlay.Geometry
import androidx.compose.ui.graphics.AndroidPath as OutlineShapePath
import androidx.compose.ui.graphics.Path as OutlineShape

fun android.content.Context.attributionContext(tag: String): android.content.Context =
    createAttributionContext(tag)

fun adaptiveBitmapIcon(uri: Uri): Icon = Icon.createWithAdaptiveBitmapContentUri(uri)

/** Rotation constant of this context's display (or of the default display); 0 when it cannot be read. */
fun Context.rotation(): Int = runCatching {
    // On API 30 and later the context's own display is tried first, then the default display. A
    // null from either, like a thrown exception, ends up as 0.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        display?.rotation
            ?: (getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager)
                ?.getDisplay(android.view.Display.DEFAULT_DISPLAY)?.rotation
    } else {
        @Suppress("DEPRECATION") (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
            ?.defaultDisplay?.rotation
    }
}.getOrElse { 0 } ?: 0

fun android.content.Context.attributionTag(): String? = attributionTag

fun extensionVersion(extension: Int): Int = SdkExtensions.getExtensionVersion(extension)

fun android.view.accessibility.AccessibilityNodeInfo.stateDescription(): CharSequence? =
    stateDescription

fun AccessibilityNodeInfo.setStateDescriptionCompat(description: CharSequence?) {
    this.stateDescription = description
}

/**
 * Only a path backed by an Android Path can be handed to the outline; any other Compose path
 * implementation throws.
 */
fun android.graphics.Outline.setOutlinePathCompat(shape: OutlineShape) {
    if (shape is OutlineShapePath) setPath(shape.internalPath)
    else throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
}

fun android.view.View.setImportantForContentCaptureCompat() {
    setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
}

fun android.view.DisplayCutout.waterfallInsetsCompat(): android.graphics.Insets =
    waterfallInsets

fun android.graphics.Canvas.quickRejectCompat(left: Float, top: Float, right: Float, bottom: Float): Boolean =
    quickReject(left, top, right, bottom)

fun android.graphics.Canvas.quickRejectCompat(path: Path): Boolean = quickReject(path)

@Suppress("DEPRECATION")
fun android.graphics.Canvas.quickRejectCompat(rect: RectF): Boolean = quickReject(rect)

fun Window.setDecorFitsCompat(fits: Boolean) {
    setDecorFitsSystemWindows(fits)
}

private const val PREFS_WINDOW_GEOMETRY = "app_window_geometry"

private const val KEY_WIN_W = "w"

private const val KEY_WIN_H = "h"

private const val KEY_WIN_X = "x"

private const val KEY_WIN_Y = "y"

/**
 * Per-orientation window geometry. Returns the stored (or derived) geometry for
 * the given key, clamped to the current screen bounds.
 */
fun android.content.Context.windowGeometry(key: String): Geometry {
    val prefs = applicationContext.getSharedPreferences(PREFS_WINDOW_GEOMETRY, android.content.Context.MODE_PRIVATE)
    val wm = getSystemService(android.content.Context.WINDOW_SERVICE) as? android.view.WindowManager
    // Screen size in pixels comes from window metrics on API 30 and later, and from real display
    // metrics before that. Resource display metrics are used when the window manager is missing or
    // reports a zero dimension.
    val (screenW, screenH) = run {
        if (wm == null) return@run run {
            val dm = resources.displayMetrics
            dm.widthPixels to dm.heightPixels
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val b = wm.currentWindowMetrics.bounds
            if (b.width() > 0 && b.height() > 0) return@run b.width() to b.height()
        } else {
            val dm = android.util.DisplayMetrics()
            @Suppress("DEPRECATION") wm.defaultDisplay?.getRealMetrics(dm)
            if (dm.widthPixels > 0 && dm.heightPixels > 0) return@run dm.widthPixels to dm.heightPixels
        }
        return@run run {
            val dm = resources.displayMetrics
            dm.widthPixels to dm.heightPixels
        }
    }
    val density = resources.displayMetrics.density
    val shortSide = minOf(screenW, screenH)
    val insetPx = (20f * density).toInt()
    // The inset is 20dp or 2.5% of the short side, whichever is larger, capped at 48dp. For
    // example, 1080x2400 at density 2.625 gives max(52, 27) = 52, below the 126 cap, leaving a
    // usable area of 976 x 2296.
    val inset = maxOf(insetPx, (shortSide * 0.025f).toInt()).let { if (it > (48f * density).toInt()) (48f * density).toInt() else it }
    val safeW = (screenW - 2 * inset).coerceAtLeast(240)
    val safeH = (screenH - 2 * inset).coerceAtLeast(240)
    val shortDp = shortSide / density
    // In the 1080 px example the short side is about 411 dp, so f is 0.60.
    val f = when {
        shortDp >= 720f -> 0.72f
        shortDp >= 480f -> 0.66f
        else            -> 0.60f
    }
    // Default size: a share of the usable height, with a 9:16 width; if that width
    // does not fit, the full usable width is kept and the height refitted to 16:9.
    var defH = (safeH * f).toInt().let { if (it < 240) 240 else it }
    // Integer math truncates: 0.60 of 2296 gives defH 1377 and fitW 774, which fits in 976, so the
    // default size is 774 x 1377.
    val fitW = (defH * 9 / 16).let { if (it < 240) 240 else it }
    var defW = safeW
    if (fitW > safeW) {
        // For example, with safeW 240 and safeH 1000, defH 600 gives fitW 337, so fitH becomes 426
        // and the size 240 x 426.
        val fitH = safeW * 16 / 9
        defH = if (fitH <= safeH) fitH else safeH
    } else {
        defW = fitW
    }
    // Orientation-keyed geometry: portrait keeps one stored window size, landscape
    // keeps another. Reading getInt(key, default) on a missing value returns the default.
    val oKey = this.orientationKey(key)
    // Stored or default sizes are kept between 240 and the screen dimension, so a value saved on a
    // larger screen is cut back.
    val w = prefs.getInt(KEY_WIN_W + oKey, defW).coerceIn(240, screenW)
    val h = prefs.getInt(KEY_WIN_H + oKey, defH).coerceIn(240, screenH)
    // A missing position centres the window, e.g. (1080 - 774) / 2 = 153 and (2400 - 1377) / 2 =
    // 511. Stored positions stay between 0 and the leftover space, which is 0 when the window
    // spans the screen.
    val x = prefs.getInt(KEY_WIN_X + oKey, (screenW - w) / 2).coerceIn(0, (screenW - w).coerceAtLeast(0))
    val y = prefs.getInt(KEY_WIN_Y + oKey, (screenH - h) / 2).coerceIn(0, (screenH - h).coerceAtLeast(0))
    return Geometry(x, y, w, h)
}

/**
 * Any orientation other than landscape counts as portrait. A blank key gives just "_port" or
 * "_land", while "main" in portrait gives "_main_port", making the width key "w_main_port".
 */
fun android.content.Context.orientationKey(key: String): String {
    val land = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val oKey = if (land) "_land" else "_port"
    return if (key.isBlank()) oKey else "_${key}$oKey"
}

/** Clears the layout-stable flag when the decor fits system windows, sets it otherwise, then applies [fits]. */
@Suppress("DEPRECATION")
fun Window.setEdgeToEdgeView(fits: Boolean) {
    // Only the layout-stable bit is toggled; all other visibility bits are written back unchanged.
    val view = decorView
    val flags = view.systemUiVisibility
    view.systemUiVisibility =
        if (fits) flags and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv() else flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    setDecorFitsSystemWindows(fits)
}
