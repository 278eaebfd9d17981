package app.platform

import android.app.Notification
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.RenderNode
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.media.AudioManager
import android.os.Build
import android.os.SystemClock
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.util.LongSparseArray
import android.view.KeyEvent
import android.view.View
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import android.widget.EdgeEffect
import app.capture.TranslationHost
import app.dispatch3.FontWeights
import app.dispatch3.NodeEntry
import app.effects.EffectSpec
import app.richtext.RichText
import app.semanticsprops.ActionEntry
import app.semanticsprops.Actions
import app.semanticsprops.Properties
import java.util.function.Consumer

/** SDK-aware platform helpers. */
object PlatformCompat {

    /**
     * Command names are trimmed and matched case-insensitively. An unknown name is logged and
     * dropped, and nothing is dispatched.
     */
    fun dispatchMediaKey(context: Context, mediaKey: String) {
        val code =
            when (mediaKey.trim().lowercase()) {
                "play_pause" -> KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                "play" -> KeyEvent.KEYCODE_MEDIA_PLAY
                "pause" -> KeyEvent.KEYCODE_MEDIA_PAUSE
                "stop" -> KeyEvent.KEYCODE_MEDIA_STOP
                "next" -> KeyEvent.KEYCODE_MEDIA_NEXT
                "previous" -> KeyEvent.KEYCODE_MEDIA_PREVIOUS
                else -> null
            }
        if (code == null) {
            Log.w("MediaKeyDispatcher", "Ignored media key command: ${mediaKey.trim().ifEmpty { "(empty)" }}")
            return
        }
        // Only key codes that a media session handles are sent to the AudioManager.
        if (!KeyEvent.isMediaSessionKey(code)) {
            Log.w("MediaKeyDispatcher", "Refusing non-media key $code")
            return
        }
        val audio =
            (context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
                ?: run {
                    Log.w("MediaKeyDispatcher", "AudioManager unavailable")
                    return
                }
        // A down event and an up event with the same timestamp form one complete press. Receivers
        // that act on the up event need both.
        val now = SystemClock.uptimeMillis()
        val down = KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0)
        val up = KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0)
        // A RuntimeException from dispatch is logged and not rethrown. If the down event fails,
        // the up event is skipped.
        try {
            audio.dispatchMediaKeyEvent(down)
            audio.dispatchMediaKeyEvent(up)
            Log.i("MediaKeyDispatcher", "Dispatched media key $code")
        } catch (error: RuntimeException) {
            Log.e("MediaKeyDispatcher", "dispatchMediaKeyEvent failed keyCode=$code", error)
        }
    }

    @Suppress("DEPRECATION")
    fun getVibrator(context: Context): Vibrator? {
        val appContext = context.applicationContext
        // From S on, the default vibrator comes from VibratorManager. Older releases use the
        // deprecated service lookup. Either path may return null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val manager =
                appContext.getSystemService(VibratorManager::class.java)
            manager?.defaultVibrator
        } else {
            appContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
    }

    // Falls back to the context-only constructor when the two-argument one fails.
    fun createEdgeEffect(context: Context): EdgeEffect = runCatching { EdgeEffect(context, null) }.getOrElse { EdgeEffect(context) }

    /**
     * Returns 0 when reading the distance fails.
     */
    fun getEdgeDistance(effect: EdgeEffect): Float = runCatching { effect.distance }.getOrDefault(0f)

    /**
     * If onPullDistance fails, the pull is still applied through onPull. The result is then 0
     * because the consumed distance is unknown.
     */
    fun pullEdgeDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        runCatching { effect.onPullDistance(deltaDistance, displacement) }
            .getOrElse {
                effect.onPull(deltaDistance, displacement)
                0f
            }

    fun setViewRenderEffect(view: View, effect: EffectSpec?) {
        view.setRenderEffect(effect?.toAndroidEffect())
    }

    fun setNodeRenderEffect(node: RenderNode, effect: EffectSpec?) {
        node.setRenderEffect(effect?.toAndroidEffect())
    }

    fun drawNinePatchRect(canvas: Canvas, patch: NinePatch, dst: Rect, paint: Paint?) = canvas.drawPatch(patch, dst, paint)

    fun drawNinePatchRectF(canvas: Canvas, patch: NinePatch, dst: RectF, paint: Paint?) = canvas.drawPatch(patch, dst, paint)

    fun setForegroundBehavior(builder: Notification.Builder, behavior: Int) {
        builder.setForegroundServiceBehavior(behavior)
    }

    fun disableAuthRequirement(builder: Notification.Action.Builder) {
        builder.setAuthenticationRequired(false)
    }

    fun drawGlyphs(
        canvas: Canvas,
        glyphIds: IntArray,
        glyphIdOffset: Int,
        positions: FloatArray,
        positionOffset: Int,
        glyphCount: Int,
        font: Font,
        paint: Paint,
    ) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint)
    }

    /**
     * Returns null below S, when there is no typeface, or when the adjustment is 0 or
     * Int.MAX_VALUE. The adjusted weight is kept in 1..1000. For example, 400 + 300 gives 700, and
     * 900 + 300 is capped at 1000.
     */
    fun createScaledTypeface(configuration: Configuration, typeface: Typeface?): Typeface? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return null
        val bold = FontWeights.fontWeightAdjustment(configuration)
        return if (bold == Int.MAX_VALUE || bold == 0 || typeface == null) {
            null
        } else {
            Typeface.create(
                typeface,
                (typeface.weight + FontWeights.fontWeightAdjustment(configuration)).coerceIn(1, 1000),
                typeface.isItalic,
            )
        }
    }

    /**
     * Ids with no node, no semantics node or no text are skipped, so no request is sent for them.
     * Several text entries are joined with newlines. Only the low 32 bits of each id are used for
     * the lookup.
     */
    fun requestViewTranslation(rootView: TranslationHost, virtualIds: LongArray, consumer: Consumer<ViewTranslationRequest>) {
        for (id in virtualIds) {
            val data = rootView.currentSemanticsNodes().get(id.toInt()) as NodeEntry? ?: continue
            val config = data.semanticsNode ?: continue
            val builder = ViewTranslationRequest.Builder(rootView.view.autofillId, config.g.toLong())
            val text = (config.d.values.get(Properties.text) as List<*>?)?.joinToString("\n") ?: continue
            // The key "android:text" must match the key read in applyTranslationResponse.
            builder.setValue("android:text", TranslationRequestValue.forText(RichText(text)))
            consumer.accept(builder.build())
        }
    }

    /**
     * Responses without a text value, or for ids that no longer map to a semantics node, are
     * skipped. The Boolean returned by the action is ignored.
     */
    fun applyTranslationResponse(rootView: TranslationHost, response: LongSparseArray<ViewTranslationResponse>) {
        for (index in 0 until response.size()) {
            val virtualId = response.keyAt(index)
            val value = response[virtualId]?.getValue("android:text") ?: continue
            val translated = value.text ?: continue
            val config = (rootView.currentSemanticsNodes().get(virtualId.toInt()) as NodeEntry?)?.semanticsNode ?: continue
            val entry = config.d.values.get(Actions.applyTranslatedText) as ActionEntry<*>?
            @Suppress("UNCHECKED_CAST")
            (entry?.action as ((RichText) -> Boolean)?)?.invoke(RichText(translated.toString()))
        }
    }

    // True when value and previous lie in different multiples of step, unless both are below one step.
    fun crossedStep(value: Float, previous: Float, step: Float): Boolean =
        !(step <= 0f) && value != previous && !(value < step && previous < step) && (value / step).toInt() != (previous / step).toInt()

    /**
     * Maps ordinal 0, 1 and 2 to 12, 16 and 24. Any other ordinal throws.
     */
    fun getSizeSpacing(size: SpeechCheck): Long {
        return when (size.ordinal) {
            0 -> 12L
            1 -> 16L
            2 -> 24L
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
