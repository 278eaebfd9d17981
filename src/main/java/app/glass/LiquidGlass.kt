/*
 * Applies glass styling: a PressRippleDrawable background with optional press feedback on views,
 * and blur-behind on window LayoutParams whose radius follows the intensity setting through
 * two-segment curves. Setting values are read from SettingsStyleSession on every call, not cached.
 * initialize starts the settings sync and seeds crossWindowBlurEnabled, which otherwise stays
 * false and makes applyWindowBlur clear any blur.
 */
package app.glass

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import app.display.DeviceCapabilities
import com.example.ava.settings.SettingsStyleSession
import com.example.ava.settings.settingsStyleSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

object LiquidGlass {
    private const val ACCENT_COLOR = 0x66121824

    @Volatile
    var crossWindowBlurEnabled: Boolean = false

    @Volatile
    var initialized: Boolean = false
        private set

    @Volatile
    var blurActive: Boolean = false
        private set

    /**
     * SupervisorJob keeps one failed child from cancelling the rest; nothing here cancels the
     * scope, so the settings collection lives as long as the process.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Emits when a glass setting changes after collection starts, so glass surfaces restyle. */
    val changes: Flow<Unit> = combine(
        SettingsStyleSession.liquidGlassEnabled,
        SettingsStyleSession.liquidGlassIntensity,
        SettingsStyleSession.liquidGlassPressGlow,
        SettingsStyleSession.liquidGlassBlur,
    ) { _, _, _, _ -> }.drop(1)

    /**
     * From API 28 the view is clipped to the background's outline; with pressFeedback any existing
     * touch listener is replaced by one driving the drawable's press animation.
     */
    fun applyLiquidGlass(
        view: View,
        radius: Float,
        color: Int = ACCENT_COLOR,
        dark: Boolean = false,
        pressFeedback: Boolean = true,
        drawShadow: Boolean = false,
        emphasized: Boolean = false,
    ): PressRippleDrawable {
        val drawable = PressRippleDrawable(color, radius, dark, drawShadow, emphasized)
        view.background = drawable
        if (Build.VERSION.SDK_INT > 27) {
            view.clipToOutline = true
            view.outlineProvider = ViewOutlineProvider.BACKGROUND
        } else {
            view.clipToOutline = false
        }
        if (pressFeedback) {
            view.setOnTouchListener(ViewTouchListener(drawable, 0))
        }
        return drawable
    }

    fun applyWindowBlur(
        lp: LayoutParams,
        progress: Float,
    ) {
        if (Build.VERSION.SDK_INT < 31) return
        val blurEnabled = isLiquidGlassBlurEnabled()
        // Example: intensity 75 gives 0.75, so lerp(30, 64, 0.5) = 47; at progress 0.5 that is
        // 23.5, rounded to 24.
        val radius =
            if (blurEnabled) {
                (lerpThreeStop(getLiquidGlassIntensity(), 8.0f, 30.0f, 64.0f) * progress).roundToInt()
            } else {
                0
            }
        // Blur is off for a zero radius, system cross-window blur off, fullscreen, wrap-content or
        // zero-size windows, or the device flag.
        val disable =
            radius <= 0 ||
                !crossWindowBlurEnabled ||
                (lp.flags and LayoutParams.FLAG_FULLSCREEN) != 0 ||
                lp.width == LayoutParams.WRAP_CONTENT ||
                lp.height == LayoutParams.WRAP_CONTENT ||
                lp.width == 0 ||
                lp.height == 0 ||
                DeviceCapabilities.windowBlurDisabled
        // Set when glass blur is on but the window itself cannot blur behind.
        blurActive = isLiquidGlassEnabled() && isLiquidGlassBlurEnabled() && disable
        if (disable) {
            clearWindowBlur(lp)
            return
        }
        lp.flags = lp.flags or LayoutParams.FLAG_BLUR_BEHIND
        lp.setBlurBehindRadius(radius)
        // Blur behind needs a translucent format.
        if (lp.format != PixelFormat.TRANSLUCENT) {
            lp.format = PixelFormat.TRANSLUCENT
        }
    }

    /**
     * Returns whether lp had a blur flag or nonzero radius and was cleared; always false below API
     * 31.
     */
    fun clearWindowBlur(lp: LayoutParams): Boolean {
        if (Build.VERSION.SDK_INT < 31) return false
        val changed =
            (lp.flags and LayoutParams.FLAG_BLUR_BEHIND) != 0 ||
                lp.blurBehindRadius != 0
        if (!changed) return false
        lp.flags = lp.flags and LayoutParams.FLAG_BLUR_BEHIND.inv()
        lp.setBlurBehindRadius(0)
        return true
    }

    fun isLiquidGlassBlurEnabled(): Boolean =
        isLiquidGlassEnabled() && SettingsStyleSession.liquidGlassBlur.value

    fun isLiquidGlassEnabled(): Boolean = SettingsStyleSession.liquidGlassEnabled.value

    /**
     * Clamps to 0..100 then scales, so 150 gives 1.0.
     */
    fun getLiquidGlassIntensity(): Float =
        SettingsStyleSession.liquidGlassIntensity.value.toInt().coerceIn(0, 100) / 100.0f

    fun lerp(
        a: Float,
        b: Float,
        t: Float,
    ): Float = a + (b - a) * t.coerceIn(0.0f, 1.0f)

    /**
     * The lower half of value runs start to middle, the upper half middle to end; value 0.25 gives
     * the midpoint of start and middle.
     */
    fun lerpThreeStop(
        value: Float,
        start: Float,
        middle: Float,
        end: Float,
    ): Float {
        val t = value.coerceIn(0.0f, 1.0f)
        return if (t <= 0.5f) {
            val t = t / 0.5f
            lerp(start, middle, t)
        } else {
            val t = (t - 0.5f) / 0.5f
            lerp(middle, end, t)
        }
    }

    /**
     * Same curve as lerpThreeStop with stops 0.18, 0.7 and 1.0.
     */
    fun glassAlpha(value: Float): Float {
        val t = value.coerceIn(0.0f, 1.0f)
        if (t <= 0.5f) {
            val t = t / 0.5f
            return lerp(0.18f, 0.7f, t)
        } else {
            val t = (t - 0.5f) / 0.5f
            return lerp(0.7f, 1.0f, t)
        }
    }

    fun getBlurRadius(): Float {
        if (!isLiquidGlassBlurEnabled()) return 0.0f
        return lerpThreeStop(getLiquidGlassIntensity(), 12.0f, 28.0f, 52.0f)
    }

    /**
     * Inverts the getShadowRadius curve over 4..42 with 17 at 0.5; 29.5 gives 0.5 + 0.5 * 12.5 /
     * 25 = 0.75.
     */
    fun radiusToProgress(radius: Float): Float {
        val clamped = radius.coerceIn(4f, 42f)
        return if (clamped <= 17f) {
            0.5f * ((clamped - 4f) / 13f)
        } else {
            0.5f + 0.5f * ((clamped - 17f) / 25f)
        }
    }

    fun getShadowRadius(): Float {
        if (!isLiquidGlassBlurEnabled()) return 0.0f
        return lerpThreeStop(getLiquidGlassIntensity(), 4.0f, 17.0f, 42.0f)
    }

    /**
     * The flag is set before the work below, so a concurrent second caller returns at once,
     * possibly before setup finishes.
     */
    fun initialize(context: Context) {
        if (initialized) return
        synchronized(this) {
            if (initialized) return
            initialized = true
        }
        val appContext = context.applicationContext
        val repository = appContext.settingsStyleSettingsStore
        // Each settings snapshot goes through a new kind-0 SettingsSyncCoroutine.
        scope.launch { repository.data.collect { SettingsSyncCoroutine(0)(it) } }
        if (Build.VERSION.SDK_INT >= 31) {
            val wm = appContext.getSystemService("window") as? WindowManager
            // A thrown query leaves the flag false; a failed listener registration is ignored.
            crossWindowBlurEnabled = runCatching { wm?.isCrossWindowBlurEnabled == true }.getOrDefault(false)
            wm?.runCatching { addCrossWindowBlurEnabledListener(BlurEnabledListener()) }
        }
        DeviceCapabilities.init()
    }
}
