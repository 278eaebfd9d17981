/*
 * Bundles unrelated static utilities for touch sounds, overlay ordering of mods, canvas noise,
 * buffers, streams, JSON, matrices and numeric clamping. The two touch-sound paths share one
 * throttle timestamp and the same two gates: an app preference and the system sound-effects
 * setting. Overlay ordering keeps a three-state flag per layer, so after one lookup finds no
 * matching mods the later calls return at once. The noise paint is built on the first draw and
 * reused from then on. JSON conversion recurses through toJsonValue and putJsonValue, and
 * readAllBytes drains a stream through copyStream.
 */
package app.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.media.AudioManager
import android.opengl.Matrix
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.SoundEffectConstants
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import android.widget.TextView
import app.audio2.BandGains
import com.example.ava.settings.PlayerSettings
import com.example.ava.settings.VelravoSettings
import com.google.android.material.internal.CheckableImageButton
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import app.modmanager.ModManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.example.ava.R

abstract class AvaHelpers {

    companion object {
        /**
         * Holds three states: null means not yet checked, true means the last check found overlay
         * mods, false means none were found, and that makes bringOverlaysToFront return early
         * until the field is set again.
         */
        @Volatile @JvmField var overlayZOrderFlag: Boolean? = null
        @Volatile @JvmField var overlayBelowVoiceFlag: Boolean? = null

        @JvmStatic
        fun playTouchSound(context: Context) {
            // The preference defaults to false, so clicks stay silent until the user turns them
            // on, and the system sound-effects setting must also be on.
            val enabled = context.getSharedPreferences("ava_prefs", Context.MODE_PRIVATE)
                .getBoolean("touch_sound_enabled", false)
            if (!enabled || !isSoundEffectsEnabled(context)) return
            val now = SystemClock.elapsedRealtime()
            // Calls less than 40 ms apart are dropped; the timestamp is shared with
            // playViewTouchSound, so a click from either path silences both for that window.
            if (now - lastTouchSoundTime < 40L) return
            lastTouchSoundTime = now
            runCatching {
                val am = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                am?.playSoundEffect(AudioManager.FX_KEY_CLICK, 1f)
            }
        }

        /**
         * Shared throttle stamp in elapsedRealtime milliseconds; 0 lets the next call through
         * right away.
         */
        @Volatile @JvmField var lastTouchSoundTime = 0L

        @JvmStatic
        fun playViewTouchSound(view: View) {
            playViewTouchSound(view.context, view)
        }

        /**
         * Tries the view's own click effect first and falls back to the AudioManager path only
         * when that call throws.
         */
        private fun playViewTouchSound(context: Context, view: View) {
            val enabled = context.getSharedPreferences("ava_prefs", Context.MODE_PRIVATE)
                .getBoolean("touch_sound_enabled", false)
            if (!enabled || !isSoundEffectsEnabled(view.context)) return
            val now = SystemClock.elapsedRealtime()
            if (now - lastTouchSoundTime < 40L) return
            lastTouchSoundTime = now
            runCatching {
                view.isSoundEffectsEnabled = true
                view.playSoundEffect(SoundEffectConstants.CLICK)
            }.onFailure {
                // Fall back to the audio manager when the view cannot play the click
                lastTouchSoundTime = 0L
                playTouchSound(context)
            }
        }

        @JvmStatic
        fun isSoundEffectsEnabled(context: Context): Boolean {
            // A missing setting reads as 0, and any exception during the lookup gives false, so
            // sounds stay off when the state is unknown.
            return runCatching {
                Settings.System.getInt(
                    context.contentResolver,
                    Settings.System.SOUND_EFFECTS_ENABLED,
                    0
                ) == 1
            }.getOrDefault(false)
        }

        @JvmStatic
        fun logReflectionError(methodName: String, e: Exception) {
            // An InvocationTargetException means the target method itself threw, so its cause is
            // rethrown, unchanged if it is a RuntimeException and wrapped otherwise; only failures
            // to reach the method are logged, at verbose level.
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) throw cause
                throw RuntimeException(cause)
            } else {
                android.util.Log.v(
                    "Trace",
                    "Unable to call $methodName via reflection",
                    e,
                )
            }
        }

        @JvmStatic
        fun isSpecified(value: Int): Boolean {
            // Int.MIN_VALUE serves as the "not set" sentinel, so any other value, 0 and negatives
            // included, counts as specified.
            return value != Int.MIN_VALUE
        }

        @JvmStatic
        fun indexOf(value: Int, start: Int, end: Int, array: IntArray): Int {
            // Scans the half-open range [start, end) and returns the first matching index; an end
            // past the array size throws.
            for (index in start until end) {
                if (array[index] == value) {
                    return index
                }
            }
            return -1
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // fraction 0 gives start and 1 gives stop, for example lerp(10, 20, 0.25) = 12.5; the
            // fraction is not clamped, so values outside 0..1 extrapolate.
            return fraction * stop + (1.0f - fraction) * start
        }

        @JvmStatic
        fun walkToRootView(
            connection: InputConnection?,
            info: EditorInfo,
            view: TextView
        ) {
            if (connection == null || info.hintText != null) return
            var v: View? = view
            while (v?.parent is View) {
                v = v.parent as View
            }
        }

        /**
         * Built lazily by drawNoiseBackground and kept for the process; setting it back to null
         * makes the next draw decode the resource again.
         */
        @JvmField var noisePaint: Paint? = null

        @JvmStatic
        fun drawNoiseBackground(canvas: Canvas, context: Context, width: Int, height: Int) {
            // Only the first call uses context to decode the resource; later calls reuse the
            // cached paint and use context for nothing.
            if (noisePaint == null) {
                val noiseBmp = android.graphics.BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.blue_noise
                )
                val opaque = Bitmap.createBitmap(
                    noiseBmp.width,
                    noiseBmp.height,
                    Bitmap.Config.ARGB_8888
                )
                // Drawing at alpha 38 into a fresh transparent bitmap gives a noise tile at about
                // 15% strength, which is what the shader then tiles.
                Canvas(opaque).drawBitmap(
                    noiseBmp,
                    0f,
                    0f,
                    Paint().apply { alpha = 38 } // ~0.15 of 255
                )
                noisePaint = Paint().apply { isAntiAlias = true }
                // SRC_ATOP draws the noise only where the canvas already has pixels and keeps
                // their alpha, so it grains existing content without filling transparent areas.
                noisePaint!!.xfermode =
                    PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
                val shader = BitmapShader(
                    opaque,
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT
                )
                noisePaint!!.shader = shader
            }
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), noisePaint!!)
        }

        @JvmStatic
        fun updateClickability(iconView: CheckableImageButton, longClickListener: View.OnLongClickListener?) {
            // Reads the click listener state at call time, so this must run after the click
            // listener is set or cleared.
            val hasClick = iconView.hasOnClickListeners()
            val hasLongClick = longClickListener != null
            // A view with only a long-click listener stays focusable and visible to accessibility
            // but not clickable or pressable.
            val focusable = hasClick || hasLongClick
            iconView.isFocusable = focusable
            iconView.isClickable = hasClick
            iconView.setPressable(hasClick)
            iconView.isLongClickable = hasLongClick
            iconView.importantForAccessibility =
                if (focusable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        @JvmStatic
        fun bringOverlaysToFront(context: Context, belowVoice: Boolean) {
            // Returns only on a cached false; null and true both go on to a full scan of the
            // installed mods.
            if ((if (belowVoice) overlayBelowVoiceFlag else overlayZOrderFlag) == false) return
            val appCtx = context.applicationContext
            val mm = ModManager.getInstance(appCtx)
            val overlays = mm.installedMods.value.filter { mod -> if (belowVoice) mod.overlayBelowVoice else mod.overlayZOrder }
            if (overlays.isEmpty()) {
                if (belowVoice) overlayBelowVoiceFlag = false else overlayZOrderFlag = false
                return
            }
            if (belowVoice) overlayBelowVoiceFlag = true else overlayZOrderFlag = true

            for (m in overlays) {
                val modId = m.id
                // Mods without a manager class name, or with a blank one, are skipped without
                // logging.
                val mgrName = m.manager ?: continue
                if (mgrName.isBlank()) continue
                runCatching {
                    val cl = mm.getClassLoader(modId)
                    val mgrClass = cl.loadClass(mgrName)
                    // Mods without the hook are skipped silently
                    val flagMethod = runCatching {
                        mgrClass.getMethod("bringOverlayToFrontIfActive", Context::class.java)
                    }.getOrNull() ?: return@runCatching null
                    // getInstance is called as a static method with the application context; a
                    // null instance skips the mod silently, but a missing getInstance throws and
                    // is logged below.
                    val mgr = mgrClass.getMethod("getInstance", Context::class.java).invoke(null, appCtx)
                        ?: return@runCatching null
                    flagMethod.invoke(mgr, appCtx)
                }.exceptionOrNull()?.let { err ->
                    Log.w("ModOverlayZOrder", "Overlay z-order hook failed for $modId", err)
                }
            }
        }

        @JvmStatic
        fun truncateTraceName(sectionName: String): String {
            // Names of up to 127 characters pass through; a 200-character name is cut to its first
            // 127.
            if (sectionName.length <= MAX_SECTION_NAME_LENGTH) {
                return sectionName
            }
            return sectionName.substring(0, MAX_SECTION_NAME_LENGTH)
        }

        private const val MAX_SECTION_NAME_LENGTH = 127

        @JvmStatic
        fun objectsEqual(one: Any?, two: Any?): Boolean {
            // The identity check short-circuits first; Kotlin's == then handles null, so two nulls
            // are equal and null against a value is not.
            return one === two || one == two
        }

        @JvmStatic
        fun putRemaining(output: ByteBuffer, input: ByteBuffer) {
            val remaining = output.remaining()
            if (remaining == 0) {
                return
            }

            val amountRemaining = input.remaining()
            // When all of input fits, it is copied whole; otherwise the input limit is lowered for
            // a moment so put copies only what fits instead of throwing.
            if (amountRemaining <= remaining) {
                output.put(input)
            } else {
                val oldLimit = input.limit()
                // For example, with 4 bytes free in output and 10 remaining in input, exactly 4
                // are copied and input keeps 6 remaining once its limit is restored.
                input.limit(input.position() + remaining)
                output.put(input)
                input.limit(oldLimit)
            }
        }

        @JvmStatic
        fun applyRotationMatrix(matrix: FloatArray, deg: Float) {
            // translateM and rotateM post-multiply, so the net transform moves the center (0.5,
            // 0.5) to the origin, rotates about z and moves it back, which turns unit-square
            // coordinates about their center.
            Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f)
            Matrix.rotateM(matrix, 0, deg, 0f, 0f, 1f)
            Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f)
        }

        @JvmStatic
        fun applyFlipMatrix(matrix: FloatArray) {
            // Mirrors y about 0.5 and leaves x as it is: y maps to 1 - y, so 0.2 becomes 0.8.
            Matrix.translateM(matrix, 0, 0f, 0.5f, 0f)
            Matrix.scaleM(matrix, 0, 1f, -1f, 1f)
            Matrix.translateM(matrix, 0, -0f, -0.5f, 0f)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun putJsonValue(json: JSONObject, key: String, value: Any?) {
            json.put(key, toJsonValue(value))
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toJsonValue(value: Any?): Any {
            // Kotlin null and JSONObject.NULL both become JSONObject.NULL, and JSON containers,
            // strings and booleans pass through unchanged.
            if (value != null && value != JSONObject.NULL) {
                if (value !is JSONObject && value !is JSONArray && value !is String && value !is Boolean) {
                    if (value is Number) {
                        // Numbers go through as they are; org.json's put rejects NaN and infinite
                        // doubles with a JSONException.
                        return value
                    }
                    if (value is Map<*, *>) {
                        val json = JSONObject()
                        for ((key, entryValue) in value.entries) {
                            // Any key that is not a String, null included, stops the whole
                            // conversion with IllegalArgumentException.
                            if (key !is String) {
                                throw IllegalArgumentException("JSON object keys must be strings")
                            }
                            putJsonValue(json, key, entryValue)
                        }
                        return json
                    }
                    if (value is Iterable<*>) {
                        val array = JSONArray()
                        for (item in value) {
                            array.put(toJsonValue(item))
                        }
                        return array
                    }
                    if (value is Array<*>) {
                        val array = JSONArray()
                        for (item in value) {
                            array.put(toJsonValue(item))
                        }
                        return array
                    }
                    if (value is IntArray) {
                        val array = JSONArray()
                        for (item in value) {
                            array.put(item)
                        }
                        return array
                    }
                    if (value is DoubleArray) {
                        val array = JSONArray()
                        for (item in value) {
                            array.put(item)
                        }
                        return array
                    }
                    // Values of any other type, LongArray and FloatArray included, end up as their
                    // toString text.
                    return value.toString()
                }
                return value
            }
            return JSONObject.NULL
        }

        @JvmStatic
        fun readAllBytes(stream: InputStream): ByteArray =
            ByteArrayOutputStream(8192.coerceAtLeast(stream.available())).let { out ->
                copyStream(stream, out)
                out.toByteArray()
            }

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, output: OutputStream): Long {
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            var total = 0L
            // Copies 8 KB chunks until read returns -1; a read of 0 writes nothing and loops.
            // Neither stream is flushed or closed.
            while (read >= 0) {
                output.write(buffer, 0, read)
                total += read.toLong()
                read = input.read(buffer)
            }
            return total
        }

        @JvmStatic
        fun saturatedCast(value: Long): Int {
            // Out-of-range values clamp to the nearest Int bound, for example 3,000,000,000
            // becomes Int.MAX_VALUE.
            if (value > 2147483647L) {
                return Int.MAX_VALUE
            }
            if (value < -2147483648L) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        @JvmStatic
        fun checkedCast(value: Long): Int {
            // toInt keeps the low 32 bits, so the check compares the widened result with the
            // input; 2^32 + 5 gives 5, and the condition is false.
            val result = value.toInt()
            org.mozilla.gecko.util.f_2.checkLongArgument(value, "Out of range: %s", result.toLong() == value)
            return result
        }

        @JvmStatic
        fun toHaMusicEqualizer(settings: PlayerSettings): BandGains = with(settings) {
            val enabled = haMusicEqEnabled
            val bassDb = haMusicEqBassDb
            val lowMidDb = haMusicEqLowMidDb
            val midDb = haMusicEqMidDb
            val upperMidDb = haMusicEqUpperMidDb
            val trebleDb = haMusicEqTrebleDb
            val adaptive = haMusicEqAdaptive
            BandGains(bassDb, lowMidDb, midDb, upperMidDb, trebleDb, enabled, adaptive).normalized()
        }

        @JvmStatic
        fun toMusicEqualizer(settings: VelravoSettings): BandGains = with(settings) {
            val enabled = musicEqEnabled
            val bassDb = musicEqBassDb
            val lowMidDb = musicEqLowMidDb
            val midDb = musicEqMidDb
            val upperMidDb = musicEqUpperMidDb
            val trebleDb = musicEqTrebleDb
            val adaptive = musicEqAdaptive
            BandGains(bassDb, lowMidDb, midDb, upperMidDb, trebleDb, enabled, adaptive).normalized()
        }

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val high = first.toRawBits().toLong()
            // Masking is needed because toLong sign-extends, and -1f (0xBF800000) would otherwise
            // set the high word; packFloats(1f, 2f) gives 0x3F80000040000000.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            // A NaN value fails both comparisons and comes back as NaN.
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        @JvmStatic
        fun scaleTypeFor(index: Int): ImageView.ScaleType {
            // Indexes 4 and any other unlisted value all map to CENTER.
            return when (index) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            // hypot avoids the overflow that squaring large differences could cause.
            return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
        }

        @JvmStatic
        fun furthestCornerDistance(x: Float, y: Float, width: Float, height: Float): Float {
            // For (10, 10) in a 100 by 50 area, bottomRight wins at sqrt(90² + 40²) ≈ 98.49.
            val topLeft = distance(x, y, 0.0f, 0.0f)
            val topRight = distance(x, y, width, 0.0f)
            val bottomRight = distance(x, y, width, height)
            val bottomLeft = distance(x, y, 0.0f, height)
            if (topLeft > topRight && topLeft > bottomRight && topLeft > bottomLeft) {
                return topLeft
            }
            if (topRight > bottomRight && topRight > bottomLeft) {
                return topRight
            }
            if (bottomRight > bottomLeft) {
                return bottomRight
            }
            return bottomLeft
        }

        @JvmStatic
        fun bytesToInt(b1: Byte, b2: Byte, b3: Byte, b4: Byte): Int {
            // Big-endian: b1 needs no mask because its sign bits shift out, while the others are
            // masked so sign extension cannot set high bits; (0, 0, 0, -1) gives 255.
            return (b1.toInt() shl 24) or ((b2.toInt() and 0xff) shl 16) or ((b3.toInt() and 0xff) shl 8) or (b4.toInt() and 0xff)
        }
    }
}
