package app.status

// The members of app.status.ImageCallbacks that reach library internals (CameraX's capture pipeline
// and postview conversion, okio's ByteString and resource paths, play-services' signature verifier,
// Material's window-inset padding, Compose's snap animation spec and RectangleShape), moved here
// unchanged. Out of the build: the real libraries hold these internals themselves.

import control.SessionKeys
import control.CaptureSettings
import control.CapturePipeline
import control.StepType

import io.Bounds
import io.ByteBlock
import io.UpdatePhase

import ioutil.HexDigits
import ioutil.PathRoots

import graphics.HaConnectionHelper
import graphics.FlacDecoder
import graphics.EntitySync

import animation.AnimSpec
import animation.AnimVector

import app.view.WindowInsetsCompat
import app.units.Density
import app.units.Timebase
import app.wakeword.AppContextHolder
import app.media.ArrayUtils
import app.media2.SpUnitPacker

import prefs.AppPreferences

import checks.Preconditions

import speech.SpeechCheck

import text.Charsets
import text.StringChecks

import capture.UpdateInfo
import capture.ImageCaptureException
import capture.ImageProxy
import capture.SafeImageReader

import config.ConfigBuilder

import futures.ImmediateFutures

import imaging.ImagePacket

import readers.ImageReaders

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.util.Log
import android.view.View

import androidx.camera.core.ImageProcessingUtil

import com.google.android.material.internal.S_2
import com.google.android.material.internal.T_2
import com.google.common.util.concurrent.F_2

import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections

/**
 * One class serving many interfaces; kind selects behaviour: 1 converts images in apply, 12 names
 * itself in toString.
 */
class ImageCallbacksLibrary(@JvmField val kind: Int) : StepType, S_2, SpeechCheck, FlacDecoder, AnimSpec {

    companion object {
        @JvmField
        var instance: ImageCallbacks? = null

        @JvmStatic
        fun isNotClassFile(path: UpdatePhase): Boolean {
            val root = PathRoots.ROOT
            // The case-insensitive match also excludes ".CLASS".
            return !StringChecks.endsWith(path.name(), ".class", true)
        }

        @JvmStatic
        fun isNearlyEqual(imageCallbacks: ImageCallbacks, first: Float, second: Float): Boolean {
            return Math.abs(first - second) < 0.05f
        }

        /**
         * Two hex digits per byte, high nibble first: "1f" gives 31 and "ff" gives -1. An odd
         * length is rejected; an empty string gives an empty block.
         */
        @JvmStatic
        fun decodeHex(hex: String): ByteBlock {
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val size = hex.length / 2
            val bytes = ByteArray(size)
            for (index in 0 until size) {
                val pos = index * 2
                val high = HexDigits.valueOf(hex[pos]) shl 4
                bytes[index] = (HexDigits.valueOf(hex[pos + 1]) + high).toByte()
            }
            return ByteBlock(bytes)
        }

        @JvmStatic
        fun encodeString(text: String): ByteBlock {
            val bytes = text.toByteArray(Charsets.DEFAULT)
            val block = ByteBlock(bytes)
            block.text = text
            return block
        }

        /**
         * The lock makes concurrent first calls build only one instance. SignatureRegistry is set
         * up before the instance is published, and later calls do nothing.
         */
        @JvmStatic
        fun initialize(context: Context) {
            Preconditions.checkNotNull(context)
            synchronized(ImageCallbacks::class.java) {
                if (instance == null) {
                    SignatureRegistry.init(context)
                    val created = ImageCallbacks(0)
                    context.applicationContext
                    instance = created
                }
            }
        }

        @JvmStatic
        fun fromBytes(bytes: ByteArray): ByteBlock {
            val empty = ByteBlock.EMPTY
            val length = bytes.size
            Bounds.checkRange(bytes.size, 0, length)
            return ByteBlock(ArrayUtils.copyRange(0, length, bytes))
        }

        /**
         * Returns null when signatures are absent or when more than one signer is present.
         * Otherwise it returns the first candidate equal to the single signature.
         */
        @JvmStatic
        fun matchSignature(packageInfo: PackageInfo, vararg errorMessages: ErrorMessage): ErrorMessage? {
            val signatures = packageInfo.signatures
            if (signatures == null) {
                return null
            }
            if (signatures.size != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                return null
            }
            val audioBuffer = AudioBuffer(signatures[0].toByteArray())
            for (index in errorMessages.indices) {
                if (errorMessages[index] == audioBuffer) {
                    return errorMessages[index]
                }
            }
            return null
        }

        /**
         * A null package gives false. The two named store and services packages may match any
         * listed signature only when a system flag is set, and otherwise only the first entry.
         * Every other package may match any entry.
         */
        @JvmStatic
        fun isTrustedPackage(packageInfo: PackageInfo?): Boolean {
            val checkAll: Boolean
            if (packageInfo == null) {
                return false
            }
            val str = packageInfo.packageName
            if (str == "com.android.vending" || str == "com.google.android.gms") {
                val applicationInfo = packageInfo.applicationInfo
                // 129 = FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
                checkAll = applicationInfo != null && (applicationInfo.flags and 129) != 0
            } else {
                checkAll = true
            }
            if (packageInfo.signatures == null) {
                return false
            }
            return (if (checkAll) matchSignature(packageInfo, *KnownSignatures.LIST)
                    else matchSignature(packageInfo, KnownSignatures.LIST[0])) != null
        }
    }

    /**
     * Reads the instance again inside the lock so two racing threads cannot create two holders.
     * Only the application context is kept.
     */
    fun getHolder(context: Context): AppContextHolder {
        val current = AppContextHolder.instance
        if (current == null) {
            synchronized(this) {
                var holder = AppContextHolder.instance
                if (holder == null) {
                    val applicationContext = context.applicationContext
                    holder = AppContextHolder(applicationContext)
                    AppContextHolder.instance = holder
                }
                return holder
            }
        }
        return current
    }

    override fun addCaptureSettings(captureSettings: CaptureSettings?) {
    }

    override fun addConfig(configBuilder: ConfigBuilder?) {
    }

    override fun setMode(mode: Int) {
    }

    /**
     * Completes at once with an empty list, whatever the requests are.
     */
    override fun submitRequests(requests: ArrayList<*>?, first: Int, second: Int): F_2 {
        return ImmediateFutures.of(Collections.EMPTY_LIST)
    }

    override fun getSensorRect(): Rect {
        return Rect()
    }

    override fun createOutline(size: Long, timebase: Timebase?, density: Density?): EntitySync {
        return HaConnectionHelper(AppPreferences.rectOf(0L, size))
    }

    override fun getPipeline(first: Int, second: Int): F_2 {
        return ImmediateFutures.of(CapturePipeline())
    }

    override fun toString(): String {
        return when (kind) {
            12 -> "RectangleShape"
            else -> super.toString()
        }
    }

    /**
     * The value jumps straight to target at time zero, which fits the zero duration and delay.
     */
    override fun valueAt(playTimeNanos: Long, initial: AnimVector?, target: AnimVector?, initialVelocity: AnimVector?): AnimVector? {
        return if (playTimeNanos < 0) initial else target
    }

    /**
     * Adds the bottom inset to bottom padding. Start and end take the right and left insets when
     * the layout is right-to-left, because setPaddingRelative works in start and end terms.
     */
    override fun g(view: View, insets: WindowInsetsCompat, padding: T_2): WindowInsetsCompat {
        padding.d = insets.bottomInset() + padding.d
        val isRtl = view.layoutDirection == 1
        val left = insets.leftInset()
        val right = insets.rightInset()
        padding.a += if (isRtl) right else left
        padding.c += if (isRtl) left else right
        view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d)
        return insets
    }

    /**
     * Kind 1 turns a postview packet into an upright bitmap; every other kind returns the input
     * unchanged.
     */
    @Throws(Exception::class)
    override fun apply(input: Any?): Any? {
        return when (kind) {
            1 -> {
                val packet = input as ImagePacket
                var reader: SafeImageReader? = null
                try {
                    val format = packet.format
                    val data = packet.data
                    val rotation = packet.rotationDegrees
                    val bitmap: Bitmap
                    // 35 is YUV, 256 is JPEG
                    if (format == 35) {
                        val imageProxy = data as ImageProxy
                        // At 90 or 270 degrees the output is transposed, so a 640x480 frame needs
                        // a 480x640 reader.
                        val rotated = rotation % 180 != 0
                        val width = if (rotated) imageProxy.height() else imageProxy.width()
                        val height = if (rotated) imageProxy.width() else imageProxy.height()
                        reader = SafeImageReader(ImageReaders.create(width, height, 1, 2))
                        // Four bytes per pixel, so 640x480 takes 1,228,800 bytes.
                        val allocateDirect = ByteBuffer.allocateDirect(imageProxy.width() * imageProxy.height() * 4)
                        val converted: UpdateInfo? = ImageProcessingUtil.d(imageProxy, reader, allocateDirect, rotation, false)
                        // The frame is closed before the null check, so it is released even when
                        // conversion fails.
                        imageProxy.close()
                        if (converted == null) {
                            throw ImageCaptureException("Can't covert YUV to RGB", null)
                        }
                        bitmap = SpUnitPacker.toBitmap(converted)
                        converted.close()
                    } else {
                        if (format != 256) {
                            throw IllegalArgumentException("Invalid postview image format : " + packet.format)
                        }
                        val imageProxy = data as ImageProxy
                        val decoded = SpUnitPacker.toBitmap(imageProxy)
                        imageProxy.close()
                        val matrix = Matrix()
                        matrix.postRotate(rotation.toFloat())
                        // Filtering is on so the rotated copy is smoothed.
                        bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
                    }
                    bitmap
                } catch (e: UnsupportedOperationException) {
                    // The message names the source format so YUV and JPEG failures can be told
                    // apart.
                    throw ImageCaptureException("Can't convert " + (if (packet.format == 35) "YUV" else "JPEG") + " to bitmap", e)
                } finally {
                    // The reader is closed on every path, including thrown exceptions.
                    reader?.close()
                }
            }
            else -> input
        }
    }

    override fun durationMillis(): Int {
        return 0
    }

    override fun isInfinite(): Boolean {
        return false
    }

    override fun addSessionKeys(sessionKeys: SessionKeys?) {
    }

    override fun endVelocity(initial: AnimVector?, target: AnimVector?, initialVelocity: AnimVector?): AnimVector? {
        return initialVelocity
    }

    override fun reset() {
    }

    override fun getSessionKeys(): SessionKeys? {
        return null
    }

    override fun durationNanos(initial: AnimVector?, target: AnimVector?, initialVelocity: AnimVector?): Long {
        return 0L
    }

    override fun velocityAt(playTimeNanos: Long, initial: AnimVector?, target: AnimVector?, initialVelocity: AnimVector?): AnimVector? {
        return initialVelocity
    }

    override fun delayMillis(): Int {
        return 0
    }
}
