/*
 * Draws a rounded-rectangle surface in one of two modes chosen on every draw from LiquidGlass
 * state: a plain fill with a thin stroke, or a glass look with a tinted fill, white highlight,
 * diagonal gradient stroke, theme-dependent border and a press glow. draw() derives an intensity
 * and several flags and packs them with the size into a key. It rebuilds paint colors, shaders and
 * stroke widths only when that key changes, and setAlpha, setStrokeScale and onBoundsChange reset
 * the key to force a rebuild. animatePressTo drives pressProgress, which fades the glow in and
 * out, and callers set touchX and touchY to place it.
 */
package app.glass

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.animation.DecelerateInterpolator
import kotlin.math.roundToInt

import androidx.core.graphics.ColorUtils
import app.display.DeviceCapabilities
import com.example.ava.settings.SettingsStyleSession

/**
 * Rounded surface drawable with an optional glass treatment: tinted fill,
 * a white highlight, gradient edge strokes and a press glow that follows the
 * last touch point.
 */
class PressRippleDrawable(
    private val color: Int,
    private var cornerRadius: Float,
    private val darkTheme: Boolean = false,
    private val interactive: Boolean = true,
    private val flat: Boolean = true,
) : Drawable() {

    /**
     * Press glow strength, 0 when idle; it is written by the animator or reset to 0 when glass is
     * off, and the glow is skipped at or below 0.005.
     */
    private var pressProgress = 0f
    private var pressAnimator: ValueAnimator? = null

    /** Last touch position; the press glow is centred on it. */
    var touchX = 0f
    var touchY = 0f

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Scratch rects and path reused by every draw, so drawing allocates no geometry.
     */
    private val boundsF = RectF()
    private val innerRect = RectF()
    private val borderRect = RectF()
    private val clipPath = Path()

    /**
     * Cache key for the paint rebuild; setStrokeScale, setAlpha and onBoundsChange write -1 here
     * to force the next draw to rebuild.
     */
    private var lastStateKey: Long = -1L
    /**
     * Alpha last passed to setAlpha; the rebuild multiplies each paint's own color alpha by it, so
     * it has to be applied after the colors are set.
     */
    private var drawableAlpha = 255
    /**
     * Multiplier for the stroke widths and the glow radius bounds, e.g. a scale of 2 makes the
     * glass stroke 2.7 px wide.
     */
    private var strokeScale = 1f
    private var lastGlowKey: Long = -1L
    private var lastPathKey = -1L

    /**
     * Cancels any running animation first, so the new one starts from wherever the old one
     * stopped; a release at progress 0.6 fades from 0.6 rather than from 1. With glass off,
     * progress drops to 0 at once, and a target equal to the current value does nothing.
     */
    fun animatePressTo(target: Float, duration: Long) {
        pressAnimator?.cancel()

        if (!LiquidGlass.isLiquidGlassEnabled()) {
            pressProgress = 0f
            invalidateSelf()
            return
        }

        val start = pressProgress
        if (target == start) return
        pressAnimator = ValueAnimator.ofFloat(start, target).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator(1.5f)
            addUpdateListener {
                // Each frame stores the value and invalidates, so draw picks it up for the glow
                // alpha.
                pressProgress = it.animatedValue as Float
                invalidateSelf()
            }
            this.start()
        }
    }

    /**
     * Stroke widths are computed only inside the rebuild, so a new scale has to reset the cache
     * key.
     */
    fun setStrokeScale(scale: Float) {
        if (strokeScale == scale) return
        strokeScale = scale
        lastStateKey = -1L
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // Empty bounds draw nothing and leave every cache untouched.
        if (b.isEmpty) return

        boundsF.set(b)

        // Snapshot the glass intensity for this draw.
        val glassOn = LiquidGlass.isLiquidGlassEnabled()
        val intensity = if (glassOn) LiquidGlass.glassAlpha(LiquidGlass.getLiquidGlassIntensity()) else 0f
        // The raised look needs glass on and a surface that is neither flat nor non-interactive,
        // so flat surfaces never take the backdrop-blur alpha.
        val shouldRaise = glassOn &&
            !flat &&
            interactive &&
            LiquidGlass.isLiquidGlassEnabled()
        // Raised surfaces take the opaque panel unless blur is enabled,
        // cross-window blur is on, no blur is active and the device is not
        // high-end.
        val useRealBackdropBlur = shouldRaise &&
            (!(LiquidGlass.isLiquidGlassBlurEnabled() &&
                LiquidGlass.crossWindowBlurEnabled &&
                !LiquidGlass.blurActive) ||
                DeviceCapabilities.isHighEnd)

        // Paint setup below is rebuilt only when one of these inputs changes.
        val stateKey =
            (boundsF.width().toLong() shl 32) xor
                (boundsF.height().toLong()) xor
                ((intensity * 1000).toLong() shl 20) xor
                (if (glassOn) 1L shl 60 else 0L) xor
                (if (darkTheme) 1L shl 61 else 0L) xor
                (if (useRealBackdropBlur) 1L shl 62 else 0L) xor
                (if (flat) 1L shl 59 else 0L)

        // Width sits above bit 32, height in the low bits, intensity in thousandths from bit 20
        // and the flags at bits 59 to 62. strokeScale and drawableAlpha are not in the key, which
        // is why their setters reset lastStateKey instead.
        if (stateKey != lastStateKey) {
            lastStateKey = stateKey

            // Flat surfaces keep the base alpha; glass surfaces use a fixed
            // alpha or the base alpha clamped to 0.52..0.72.
            val baseAlpha = Color.alpha(color)
            val baseAlphaF = baseAlpha / 255f
            // Example for light glass without backdrop blur: base alpha 0x80 gives 0.502, times
            // 1.10 gives 0.552, which lies inside 0.52..0.72 and is kept; base 0xFF gives 1.1,
            // which is clamped to 0.72.
            var effectiveAlpha =
                if (flat) baseAlphaF
                else if (glassOn && useRealBackdropBlur) {
                    if (darkTheme) 0.72f else 0.82f
                } else if (glassOn && darkTheme) {
                    0.30f
                } else if (glassOn) {
                    (baseAlphaF * 1.10f).coerceIn(0.52f, 0.72f)
                } else {
                    baseAlphaF
                }

            fillPaint.shader = null
            // Raised glass fill: white in the dark theme, otherwise the opaque
            // base color blended with near-black at ratio 0.7.
            fillPaint.color = ColorUtils.setAlphaComponent(
                if (!flat && glassOn) {
                    if (darkTheme) {
                        Color.WHITE
                    } else {
                        // OR-ing in 0xFF000000 makes the base color opaque before blending, so its
                        // own alpha does not enter the mix; effectiveAlpha is applied afterwards
                        // by setAlphaComponent.
                        ColorUtils.blendARGB(color or 0xFF000000.toInt(), 0xFF0F1114.toInt(), 0.7f)
                    }
                } else color,
                (effectiveAlpha * 255).roundToInt(),
            )

            // Faint white highlight over the whole surface, glass only.
            highlightPaint.shader = null
            highlightPaint.color = if (!glassOn) Color.TRANSPARENT else {
                ((if (darkTheme) {
                    LiquidGlass.lerp(0.040f, 0.060f, intensity)
                } else {
                    LiquidGlass.lerp(0.025f, 0.045f, intensity)
                }) * 255f).roundToInt()
                    .let { a -> ColorUtils.setAlphaComponent(Color.WHITE, a) }
            }

            // Base stroke weight 1.0; glass strokes use 1.35.
            strokePaint.strokeWidth = (if (glassOn) 1.35f else 1.0f) * strokeScale
            // Without glass the border width is 0, but the border is drawn only in the glass
            // branches further down.
            borderPaint.strokeWidth = (if (glassOn) 1.0f else 0.0f) * strokeScale

            if (!glassOn) {
                strokePaint.shader = null
                // Fixed translucent stroke color when glass is off; its alpha is later scaled by
                // drawableAlpha like every other solid paint.
                strokePaint.color = if (darkTheme) 0x1A000000 else 0x14FFFFFF
            } else {
                // Diagonal white edge stroke, brightest at the top-left corner.
                // Alpha scales with intensity.
                val topAlpha = LiquidGlass.lerp(
                    if (darkTheme) 0.50f else 0.26f,
                    if (darkTheme) 0.85f else 0.55f,
                    intensity,
                )
                // The gradient is built in absolute bounds coordinates along the diagonal, so a
                // moved drawable needs a rebuild; the 0.55 stop dims to 18 % of topAlpha in the
                // light theme or 70 % in the dark one.
                strokePaint.shader = LinearGradient(
                    b.left.toFloat(), b.top.toFloat(),
                    b.right.toFloat(), b.bottom.toFloat(),
                    intArrayOf(
                        Color.argb((topAlpha * 255f).roundToInt(), 255, 255, 255),
                        Color.argb(((if (darkTheme) 0.70f else 0.18f) * topAlpha * 255f).roundToInt(), 255, 255, 255),
                        Color.argb((topAlpha * (if (darkTheme) 0.82f else 0.60f) * 255f).roundToInt(), 255, 255, 255),
                    ),
                    floatArrayOf(0f, 0.55f, 1f),
                    Shader.TileMode.CLAMP,
                )

                if (!darkTheme) {
                    // Light theme: white edge stroke that brightens from 40 %
                    // of the height down to the bottom.
                    val edgeAlpha = LiquidGlass.lerp(0.050f, 0.090f, intensity)
                    borderPaint.shader = LinearGradient(
                        b.left.toFloat(),
                        b.top.toFloat() + b.height() * 0.40f,
                        b.left.toFloat(),
                        b.bottom.toFloat(),
                        ColorUtils.setAlphaComponent(Color.WHITE, (0.35f * edgeAlpha * 255f).roundToInt()),
                        ColorUtils.setAlphaComponent(Color.WHITE, (edgeAlpha * 255f).roundToInt()),
                        Shader.TileMode.CLAMP,
                    )
                } else {
                    // Dark theme: solid slate border.
                    borderPaint.shader = null
                    // Overrides the 1.0 border width set above for the dark theme.
                    borderPaint.strokeWidth = 1.20f * strokeScale
                    borderPaint.color = ColorUtils.setAlphaComponent(
                        0xFF1E293B.toInt(),
                        (LiquidGlass.lerp(0.18f, 0.28f, intensity) * 255f).roundToInt(),
                    )
                }
            }

            // Scale the rebuilt paints by the alpha set through setAlpha.
            val a = drawableAlpha
            // Scales the alpha stored in each color by drawableAlpha, e.g. a fill alpha of 140
            // with setAlpha(128) becomes 140 * 128 / 255 = 70.
            fillPaint.alpha = Color.alpha(fillPaint.color) * a / 255
            highlightPaint.alpha = Color.alpha(highlightPaint.color) * a / 255
            // Paints with a shader take their per-stop alpha from the gradient, so only
            // drawableAlpha is applied to them.
            strokePaint.alpha = if (strokePaint.shader != null) a else Color.alpha(strokePaint.color) * a / 255
            borderPaint.alpha = if (borderPaint.shader != null) a else Color.alpha(borderPaint.color) * a / 255
        }

        // The fill always draws; the highlight, glow and strokes are layered on top of it in that
        // order.
        canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, fillPaint)
        if (glassOn) {
            canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, highlightPaint)
        }

        // Press glow: a radial gradient at the touch point, faded by the press
        // progress and clipped to the rounded shape.
        if (glassOn &&
            LiquidGlass.isLiquidGlassEnabled() &&
            SettingsStyleSession.liquidGlassPressGlow.value &&
            pressProgress > 0.005f
        ) {
            // Radius is 40 % of the larger side, clamped to 50..110 times the
            // stroke scale.
            val pillR = maxOf(boundsF.width(), boundsF.height()) * 0.4f
            // Example: a 300x60 pill at scale 1 gives 120, which is clamped to 110; a 100x40 chip
            // gives 40, which is raised to 50.
            val glowR = pillR.coerceIn(50f * strokeScale, 110f * strokeScale)
            // Touch coordinates are snapped to 8 px so the shader is rebuilt
            // only on larger moves.
            val qTouchX = (touchX / 8f).toInt()
            val qTouchY = (touchY / 8f).toInt()
            // qTouchX fills the low bits, qTouchY starts at bit 20, 20 bits of glowR's float bits
            // start at bit 40, and intensity in tenths starts at bit 60.
            val key = (qTouchX.toLong() or (qTouchY.toLong() shl 20)) or
                ((glowR.toRawBits().toLong() and 0xFFFFFL) shl 40) or
                (((intensity * 10f).toLong()) shl 60)
            // The theme flips bit 0, so a theme change with the same touch cell still rebuilds the
            // shader.
            val fullKey = key xor (if (darkTheme) 1L else 0L)
            if (fullKey != lastGlowKey) {
                lastGlowKey = fullKey
                val glowColor = if (darkTheme) {
                    LiquidGlass.lerp(0.012f, 0.028f, intensity)
                } else {
                    LiquidGlass.lerp(0.015f, 0.035f, intensity)
                }
                // The centre stop has alpha glowColor * 255 and the 0.3 stop a much fainter
                // glowColor * 30 with a slight blue tint; the gradient reaches transparent at the
                // radius.
                val colors = intArrayOf(
                    Color.argb((glowColor * 255f).roundToInt(), 255, 255, 255),
                    Color.argb((glowColor * 30f).roundToInt(), 240, 245, 255),
                    Color.TRANSPARENT,
                )
                val positions = floatArrayOf(0f, 0.3f, 1f)
                glowPaint.shader = RadialGradient(
                    qTouchX * 8f, qTouchY * 8f,
                    glowR,
                    colors,
                    positions,
                    Shader.TileMode.CLAMP,
                )
            }
            // The shader colors stay fixed and the press fade goes only through paint alpha, so
            // animation frames reuse the cached shader.
            glowPaint.alpha = (pressProgress * 255).roundToInt()
            // The clip path is rebuilt only when size or corner radius changes.
            val pathKey = (boundsF.width().toLong() shl 32) xor
                (boundsF.height().toLong()) xor cornerRadius.toRawBits().toLong()
            if (pathKey != lastPathKey) {
                lastPathKey = pathKey
                clipPath.reset()
                clipPath.addRoundRect(boundsF, cornerRadius, cornerRadius, Path.Direction.CW)
            }
            // Save and restore limit the clip to the glow, so the strokes drawn afterwards are not
            // clipped.
            val cp = canvas.save()
            canvas.clipPath(clipPath)
            canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, glowPaint)
            canvas.restoreToCount(cp)
        }

        // Dark glass: solid border on the outside, main stroke inside it.
        if (glassOn && darkTheme && Color.alpha(borderPaint.color) > 2 && borderPaint.shader == null) {
            // Reached only when the dark branch left borderPaint without a shader; a border with
            // alpha of 2 or less skips this block and uses the generic path below.
            val strokeWidth = borderPaint.strokeWidth
            // Half the border width keeps the centred stroke fully inside the bounds, with the
            // radius reduced by the same amount.
            val borderInset = strokeWidth / 2f
            borderRect.set(
                boundsF.left + borderInset,
                boundsF.top + borderInset,
                boundsF.right - borderInset,
                boundsF.bottom - borderInset,
            )
            canvas.drawRoundRect(
                borderRect,
                (cornerRadius - borderInset).coerceAtLeast(0f),
                (cornerRadius - borderInset).coerceAtLeast(0f),
                borderPaint,
            )

            // The main stroke sits inside the whole border: its own half width plus the full
            // border width, e.g. 1.35 / 2 + 1.2 = 1.875 px at scale 1.
            val contentInset = strokePaint.strokeWidth / 2f + strokeWidth
            innerRect.set(
                boundsF.left + contentInset,
                boundsF.top + contentInset,
                boundsF.right - contentInset,
                boundsF.bottom - contentInset,
            )
            canvas.drawRoundRect(
                innerRect,
                (cornerRadius - contentInset).coerceAtLeast(0f),
                (cornerRadius - contentInset).coerceAtLeast(0f),
                strokePaint,
            )
            // Returning here keeps the generic path below from drawing the main stroke a second
            // time.
            return
        }

        // Stroke inset, half stroke width inside the bounds.
        val inset = strokePaint.strokeWidth / 2f
        innerRect.set(
            boundsF.left + inset,
            boundsF.top + inset,
            boundsF.right - inset,
            boundsF.bottom - inset,
        )

        // Inner radius for stroke (radius - inset).
        val rInner = (cornerRadius - inset).coerceAtLeast(0f)

        // Gradient border drawn just inside the main stroke.
        if (glassOn && borderPaint.shader != null) {
            // The border is centred just inside the main stroke, e.g. 1.0 / 2 + 1.35 / 2 = 1.175
            // px at scale 1.
            val bInset = borderPaint.strokeWidth / 2f + inset
            borderRect.set(
                boundsF.left + bInset,
                boundsF.top + bInset,
                boundsF.right - bInset,
                boundsF.bottom - bInset,
            )
            canvas.drawRoundRect(
                borderRect,
                (cornerRadius - bInset).coerceAtLeast(0f),
                (cornerRadius - bInset).coerceAtLeast(0f),
                borderPaint,
            )
        }

        // The main stroke is drawn last, so it lies above the gradient border where they overlap.
        canvas.drawRoundRect(innerRect, rInner, rInner, strokePaint)
    }

    /**
     * Sets the paints directly, then resets the cache so the next draw recomputes each paint alpha
     * as its color alpha times this value.
     */
    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        highlightPaint.alpha = alpha
        strokePaint.alpha = alpha
        borderPaint.alpha = alpha
        drawableAlpha = alpha
        lastStateKey = -1L
        invalidateSelf()
    }

    /**
     * Only the fill gets the filter; the highlight, strokes and glow ignore it.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * The outline follows the rounded bounds, while an outline alpha of 0 casts no visible shadow.
     */
    override fun getOutline(outline: Outline) {
        outline.setRoundRect(bounds, cornerRadius)
        outline.alpha = 0f
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // The gradients are built in absolute bounds coordinates, so any move or resize forces a
        // rebuild.
        lastStateKey = -1L
    }
}
