package app.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EdgeEffect
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.node.LayoutNode
import animation.Easings
import app.audio.DownmixMode
import app.glass.GlassState
import app.glass.LiquidGlass
import app.glass.LiquidGlassModifier
import app.pipeline.ListeningState
import app.pipeline.ProcessingState
import app.pipeline.RespondingState
import app.satellite.SatelliteDisconnected
import app.satellite.SatelliteError
import app.satellite.SatelliteIdle
import app.satellite.SatelliteState
import app.satellite.SatelliteStopped
import app.detection.WakeWordVerifier
import app.detection.AudioFrame
import app.detection.VetoScores
import app.wakeword.WeightsModel
import app.util.VerifierTraining.computeSplitStats
import app.util.VerifierTraining.trainLogisticWeights
import autofill.AndroidContentType
import autofill.ContentType
import bytes.BufferCursor
import channels.BufferedChannel
import checks.TextChecks
import com.example.ava.R
import com.example.ava.settings.SettingsStyleSession
import com.google.protobuf.q_2
import compat.CompatHelpers
import compat.LayoutHelpers
import datastore.InitializerApi
import diagnostics.NodeChecks
import direction.TextDirection
import format.NumberFormatting
import gestures.HandleGestureHandler
import graphics.ColorDefaults
import graphics.SolidColor
import handles.SelectionHandles
import lambdas.BoundsLambda
import migration.MigrationStep
import modifier.Modifier
import modifier.ModifierNode
import modifier.NodeElement
import node.DelegatableNode
import node.DelegatingNode
import node.NodeHelpers
import node.TailModifierNode
import path.PathBuilder
import radix.RadixChecks
import scroll.BringIntoViewParent
import selection.HandleDragObserver
import selection.HandleOffsetProvider
import selection.TextFieldSelectionManager
import semantics.SemanticsConfiguration
import semantics.SemanticsPropertyKey
import shape.CornerShape
import text.AnnotatedText
import text.AnnotationRange
import text.LinkAnnotation
import text.ParagraphInfo
import text.TextRangeMath
import text.TextRanges
import textfield.TextDragObserver
import vector.ImageVector
import vector.ImageVectorBuilder
import vectors.MutableVector
import webkit.ApiFeature
import webkit.WebFeature
import java.io.ByteArrayOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

object CommonUtils {

    /**
     * Written only under the class lock. Volatile so the unlocked fast path in getMainHandler sees
     * a fully built handler.
     */
    @Volatile
    @JvmField
    var mainHandler: Handler? = null

    @JvmField
    var cachedIcon: ImageVector? = null

    @JvmField
    var otherCachedIcon: ImageVector? = null

    @JvmField
    var skipPreviousIcon: ImageVector? = null

    /** Merges two 16-bit samples according to the ordinal of [mode] and clamps to the short range. */
    @JvmStatic
    fun mergeSamples(a: Int, b: Int, mode: DownmixMode): Int {
        // Behaviour is keyed on the enum ordinal, so reordering DownmixMode changes results. Mode
        // 0 keeps the louder sample, and a tie keeps a.
        val merged = when (mode.ordinal) {
            0 -> if (abs(a) < abs(b)) b else a
            1 -> (a + b) / 2
            2 -> a
            3 -> b
            4 -> {
                val absA = abs(a)
                val absB = abs(b)
                // Mode 4 keeps a sample that is at least four times louder than the other, and
                // otherwise averages. For example, 1000 and 300 give 650, while 1000 and 200 give
                // 1000.
                if (absA < absB * 4) {
                    if (absB < absA * 4) (a + b) / 2 else b
                } else {
                    a
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // The inputs are Int, so the clamp keeps out-of-range inputs within 16-bit limits.
        return merged.coerceIn(-32768, 32767)
    }

    @JvmStatic
    fun stretchEdgeEffect(edge: EdgeEffect, delta: Float, overscrollFraction: Float): Float {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            androidx.core.widget.d_2.c(edge, delta, overscrollFraction)
        } else {
            androidx.core.widget.c_2.a(edge, delta, overscrollFraction)
            delta
        }
    }

    /** Animated liquid-glass state driven by the style settings. */
    @Composable
    @JvmStatic
    fun createLiquidGlassModifier(): State<GlassState> {
        val settings = SettingsStyleSession
        val enabled by settings.liquidGlassEnabled.collectAsState()
        val glassIntensity by settings.liquidGlassIntensity.collectAsState()
        val pressGlow by settings.liquidGlassPressGlow.collectAsState()
        val staticBlur by settings.liquidGlassBlur.collectAsState()

        val transitionTarget = if (enabled) 1f else 0f
        val easing = Easings.glassEasing

        val transitionProgress by animateFloatAsState(
            targetValue = transitionTarget,
            animationSpec = tween(durationMillis = 320, easing = easing),
            label = "liquidGlassVisibility",
        )
        val intensityProgress by animateFloatAsState(
            targetValue = LiquidGlass.glassAlpha(glassIntensity.toInt().coerceIn(0, 100) / 100f),
            animationSpec = tween(durationMillis = 160, easing = easing),
            label = "liquidGlassIntensity",
        )
        val blurRadius by animateFloatAsState(
            targetValue = if (enabled && staticBlur) LiquidGlass.shadowRadius else 0f,
            animationSpec = tween(durationMillis = 320, easing = easing),
            label = "liquidGlassBlur",
        )

        // isActive stays true until the fade-out drops below 0.01, so the glass keeps drawing
        // through the 320 ms disable animation.
        val isActive = enabled || transitionProgress > 0.01f
        val alpha = intensityProgress
        val blur = blurRadius

        // Returns one State object whose value is replaced on each recomposition.
        return rememberUpdatedState(
            GlassState(
                alpha = alpha,
                transitionProgress = transitionProgress,
                blurRadius = blur,
                isActive = isActive,
                enablePressGlow = pressGlow,
            )
        )
    }

    /**
     * Resamples 16-bit little-endian PCM from [fromRate] to 16 kHz.
     */
    @JvmStatic
    fun resamplePcm(input: ByteBuffer, fromRate: Int): ByteBuffer {
        val outputRate = 16000
        if (fromRate == outputRate) return copyToDirectBuffer(input)
        // duplicate() keeps the caller's position untouched but resets the byte order to
        // big-endian, so little-endian is set again here.
        val duplicate = input.duplicate().order(ByteOrder.LITTLE_ENDIAN)
        val sampleCount = duplicate.remaining() / 2
        if (sampleCount <= 0) return ByteBuffer.allocateDirect(0).order(ByteOrder.LITTLE_ENDIAN)
        // Computed in Long because sampleCount * 16000 overflows Int beyond about 134k samples.
        // For example, 100 samples at 48 kHz give 33 outputs.
        val outputCount = ((sampleCount.toLong() * outputRate) / fromRate).toInt().coerceAtLeast(0)
        val output = ByteBuffer.allocateDirect(outputCount * 2).order(ByteOrder.LITTLE_ENDIAN)
        if (outputCount == 0) {
            (output as Buffer).flip()
            return output
        }
        if (fromRate > outputRate && fromRate % outputRate == 0) {
            // Integer-ratio downsampling averages each block. At 48 kHz, every 3 samples become
            // one output, and a trailing partial block is dropped.
            val blockSize = fromRate / outputRate
            while (duplicate.remaining() >= blockSize * 2) {
                var sum = 0
                repeat(blockSize) { sum += duplicate.short.toInt() }
                output.putShort((sum / blockSize).coerceIn(-32768..32767).toShort())
            }
            (output as Buffer).flip()
            return output
        }
        if (fromRate < outputRate && outputRate % fromRate == 0) {
            // Integer-ratio upsampling repeats each sample. At 8 kHz, each sample is written
            // twice.
            val repeats = outputRate / fromRate
            while (duplicate.remaining() >= 2) {
                val sample = duplicate.short
                repeat(repeats) { output.putShort(sample) }
            }
            (output as Buffer).flip()
            return output
        }
        // Linear interpolation between neighbouring source samples.
        val step = fromRate.toDouble() / outputRate
        for (outIndex in 0 until outputCount) {
            val sourceIndex = outIndex * step
            val index = sourceIndex.toInt().coerceIn(0, sampleCount - 1)
            val fraction = (sourceIndex - index).coerceIn(0.0, 1.0)
            val a = resampleSample(duplicate, index).toInt()
            val b = resampleSample(duplicate, (index + 1).coerceAtMost(sampleCount - 1)).toInt()
            val interpolated = ((b - a) * fraction + a).roundToInt().coerceIn(-32768..32767)
            output.putShort(interpolated.toShort())
        }
        (output as Buffer).flip()
        return output
    }

    /**
     * Lets the window content fit inside the system bars ([decorFits] = true) or draw behind them.
     */
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFits: Boolean) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ->
                DecorFitsCompat.setDecorFitsApi35(window, decorFits)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                DecorFitsCompat.setDecorFitsApi30(window, decorFits)
            else -> {
                @Suppress("DEPRECATION")
                run {
                    val decor = window.decorView
                    val flags = decor.systemUiVisibility
                    // Only these three layout bits are set or cleared, and all other visibility
                    // flags are kept.
                    val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    decor.systemUiVisibility = if (decorFits) {
                        flags and layoutFlags.inv()
                    } else {
                        flags or layoutFlags
                    }
                }
            }
        }
    }

    /**
     * Reads relative to the buffer position without moving it. It returns 0 once the byte index
     * reaches the limit.
     */
    private fun resampleSample(buffer: ByteBuffer, index: Int): Short {
        val byteIndex = index * 2
        return if (byteIndex + 1 < buffer.limit()) buffer.getShort(buffer.position() + byteIndex) else 0
    }

    @JvmStatic
    fun quantizeToSteps(value: Float, range: ClosedFloatingPointRange<Float>, steps: Int): Int {
        val total = range.endInclusive - range.start
        // With steps, the result ranges from 0 to steps + 1. The span floor of 0.0001 avoids
        // dividing by zero on an empty range. For example, range 0..1 with steps 4 and value 0.4
        // gives 2.
        return if (steps > 0) {
            val span = if (total < 0.0001f) 0.0001f else total
            val normalized = ((value - range.start) / span).coerceIn(0f, 1f)
            (normalized * (steps + 1)).roundToInt()
        } else if (total >= 20f) {
            value.roundToInt()
        } else {
            (value * 100).roundToInt()
        }
    }

    @JvmStatic
    fun cornerRadiusToString(cornerRadius: Long): String {
        val x = Float.fromBits((cornerRadius shr 32).toInt())
        // Packed as two float bit patterns, with x in the high 32 bits and y in the low 32 bits.
        val y = Float.fromBits((cornerRadius and 0xFFFFFFFFL).toInt())
        return when {
            x == y -> "CornerRadius.circular(${NumberFormatting.toFixedString(x)})"
            else -> "CornerRadius.elliptical(${NumberFormatting.toFixedString(x)}, ${NumberFormatting.toFixedString(y)})"
        }
    }

    /** Parses an unsigned 32-bit number in [radix], or returns null. */
    @JvmStatic
    fun parseUIntOrNull(radix: Int, s: String): UInt? {
        RadixChecks.checkRadix(radix)
        val length = s.length
        if (length == 0) return null
        var result = 0u
        val firstChar = s[0]
        val start: Int
        // A leading character below '0' must be '+' and must be followed by at least one digit. A
        // '-' sign is rejected.
        if (firstChar < '0') {
            start = 1
            if (length == 1 || firstChar != '+') return null
        } else {
            start = 0
        }
        // UInt.MAX_VALUE / 36, refined for the actual radix on first overflow risk.
        var limitBeforeMul = 119304647u
        val unsignedRadix = radix.toUInt()
        for (index in start until length) {
            // Character.digit also accepts non-ASCII Unicode digits, and accepts letters when the
            // radix is above 10.
            val digit = Character.digit(s[index].code, radix)
            if (digit < 0) return null
            // Any result up to UInt.MAX_VALUE / 36 can be multiplied by every radix up to 36
            // without wrapping. Above it, the limit is narrowed once to the exact value for this
            // radix. Exceeding the narrowed limit means overflow.
            if (result > limitBeforeMul) {
                if (limitBeforeMul != 119304647u) return null
                limitBeforeMul = UInt.MAX_VALUE / unsignedRadix
                if (result > limitBeforeMul) return null
            }
            val product = result * unsignedRadix
            result = digit.toUInt() + product
            // The addition wrapped. For example, in radix 10, 429496729 * 10 + 6 wraps to 0, which
            // is smaller than the product.
            if (result < product) return null
        }
        return result
    }

    /** Parses an unsigned 64-bit decimal number, or returns null. */
    @JvmStatic
    fun parseULongOrNull(s: String): ULong? {
        RadixChecks.checkRadix(10)
        val length = s.length
        if (length == 0) return null
        val firstChar = s[0]
        val start: Int
        if (firstChar < '0') {
            if (length == 1 || firstChar != '+') return null
            start = 1
        } else {
            start = 0
        }
        val radix = 10uL
        var result = 0uL
        // ULong.MAX_VALUE / 36, refined for radix 10 on first overflow risk.
        var limitBeforeMul = 512409557603043100uL
        for (index in start until length) {
            val digit = Character.digit(s[index].code, 10)
            if (digit < 0) return null
            // Same two-stage limit as parseUIntOrNull: ULong.MAX_VALUE / 36 holds for any radix,
            // and ULong.MAX_VALUE / 10 is the exact bound.
            if (result > limitBeforeMul) {
                if (limitBeforeMul != 512409557603043100uL) return null
                limitBeforeMul = ULong.MAX_VALUE / radix
                if (result > limitBeforeMul) return null
            }
            val product = result * radix
            result = digit.toUInt().toULong() + product
            if (result < product) return null
        }
        return result
    }

    /** XORs every byte reachable through [cursor] with the repeating [key]. */
    @JvmStatic
    fun toggleMask(cursor: BufferCursor, key: ByteArray) {
        // keyIndex carries across segments, so the key continues where the previous segment
        // stopped. The key must be non-empty whenever a segment holds bytes, or the modulo throws.
        // XOR-ing twice with the same key restores the data.
        val keyLength = key.size
        var keyIndex = 0
        do {
            val data = cursor.data
            var start = cursor.start
            val end = cursor.end
            if (data != null) {
                while (start < end) {
                    val keyPosition = keyIndex % keyLength
                    data[start] = (data[start].toInt() xor key[keyPosition].toInt()).toByte()
                    start++
                    keyIndex = keyPosition + 1
                }
            }
            if (cursor.offset == cursor.buffer!!.size) {
                throw IllegalStateException("no more bytes")
            }
            val offset = cursor.offset
        } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
    }

    @JvmStatic
    fun packTextRange(start: Int, end: Int): Long {
        if (start < 0 || end < 0) {
            TextChecks.throwIllegalArgument("start and end cannot be negative. [start: $start, end: $end]")
        }
        // Start goes in the high 32 bits and end in the low 32 bits. For example, (3, 7) becomes
        // 0x0000000300000007.
        return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun isSameTextRange(left: Long, right: Long): Boolean = left == right

    @JvmStatic
    fun constrainTextRange(max: Int, range: Long): Long {
        val start = (range shr 32).toInt()
        var clampedStart = if (start < 0) 0 else start
        if (clampedStart > max) clampedStart = max
        val end = (range and 0xFFFFFFFFL).toInt()
        var clampedEnd = if (end >= 0) end else 0
        if (clampedEnd > max) clampedEnd = max
        // Returns the same packed value when nothing was clamped. Reversed ranges keep their
        // order.
        if (clampedStart == start && clampedEnd == end) {
            return range
        }
        return packTextRange(clampedStart, clampedEnd)
    }

    @JvmStatic
    fun resolveOffsetInRange(offset: Int, start: Int, end: Int, fromEnd: Boolean): Int {
        // An empty or reversed range gives 0 when counting from the end, and end - start
        // otherwise.
        if (start >= end) {
            return if (fromEnd) 0 else end - start
        }
        if (if (!fromEnd) start <= offset else end - start > offset) {
            if (!fromEnd) return offset - start
        } else {
            if (if (fromEnd) start > offset else end - start <= offset) {
                return if (!fromEnd) 0 else end - start
            }
            if (fromEnd) return offset - start
        }
        return offset
    }

    @JvmStatic
    fun escapeBytes(bytes: q_2): String {
        val builder = StringBuilder(bytes.size())
        for (i in 0 until bytes.size()) {
            val byte = bytes.b(i)
            when (byte.toInt()) {
                7 -> builder.append("\\a")
                8 -> builder.append("\\b")
                11 -> builder.append("\\v")
                12 -> builder.append("\\f")
                10 -> builder.append("\\n")
                13 -> builder.append("\\r")
                9 -> builder.append("\\t")
                39 -> builder.append("\\'")
                34 -> builder.append("\\\"")
                92 -> builder.append("\\\\")
                else -> {
                    if (byte < 0x20 || byte > 0x7e) {
                        // Octal escape for non-printable bytes.
                        builder.append('\\')
                        // The byte is signed, so bytes 0x80 to 0xFF are negative here. They fall
                        // into this branch and print as \200 to \377, because only the low 8 bits
                        // are used. For example, -1 becomes \377 and 0x01 becomes \001.
                        builder.append((((byte.toInt() ushr 6) and 3) + 48).toChar())
                        builder.append((((byte.toInt() ushr 3) and 7) + 48).toChar())
                        builder.append(((byte.toInt() and 7) + 48).toChar())
                    } else {
                        builder.append(byte.toInt().toChar())
                    }
                }
            }
        }
        return builder.toString()
    }

    @JvmStatic
    fun getEdgeDistance(edge: EdgeEffect): Float {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            androidx.core.widget.d_2.b(edge)
        } else {
            0f
        }
    }

    @JvmStatic
    fun getMainHandler(): Handler {
        // Double-checked creation: at most one handler is created, and later calls skip the lock.
        mainHandler?.let { return it }
        synchronized(CommonUtils::class.java) {
            if (mainHandler == null) {
                mainHandler = CompatHelpers.createAsyncHandler(Looper.getMainLooper())
            }
        }
        return mainHandler!!
    }

    @JvmStatic
    fun contentType(hint: String): AndroidContentType = AndroidContentType(setOf(hint))

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun autofillHintsOf(contentType: ContentType): Array<String> {
        // Throws ClassCastException for any ContentType that is not an AndroidContentType.
        return ((contentType as AndroidContentType).hints as Collection<String>).toTypedArray()
    }

    @JvmStatic
    fun withAlpha(modifier: Modifier, alpha: Float): Modifier {
        // A fully opaque alpha returns the same modifier instance.
        if (alpha == 1.0f) {
            return modifier
        }
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, true, 126971)
    }

    /** Asks the nearest ancestor [BringIntoViewParent] to bring this node into view. */
    @JvmStatic
    suspend fun bringIntoView(delegatableNode: DelegatableNode, bounds: (() -> Any?)?) {
        val self = delegatableNode as ModifierNode
        val attached = self.node.isAttached
        if (!attached) return
        if (!attached) {
            NodeChecks.throwIllegalState("visitAncestors called on an unattached node")
        }
        var current: ModifierNode? = self.node.parent
        var layoutNode: LayoutNode? = NodeHelpers.requireLayoutNode(delegatableNode)
        var found: ModifierNode? = null
        search@ while (layoutNode != null) {
            // A layout node whose head aggregate lacks the 0x80000 kind bit holds no candidate, so
            // its chain is skipped.
            if (((layoutNode.F.head as ModifierNode).aggregateChildKindSet and 0x80000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x80000) != 0) {
                        var candidate: ModifierNode? = current
                        var stack: MutableVector? = null
                        while (candidate != null) {
                            if (candidate is BringIntoViewParent) {
                                found = candidate
                                break@search
                            }
                            // A single matching delegate is followed directly. When there are
                            // several, all are pushed onto a stack, and the search continues from
                            // the top of the stack.
                            if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingNode) {
                                var delegate: ModifierNode? = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x80000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeHelpers.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            // After this chain is exhausted, the search continues from the tail node of the layout
            // node returned by q().
            layoutNode = layoutNode.q()
            current = layoutNode?.F?.tail as TailModifierNode?
        }
        // When no BringIntoViewParent exists, nothing happens.
        val parent = found as BringIntoViewParent? ?: return
        val coordinator = NodeHelpers.requireCoordinator(delegatableNode)
        parent.bringChildIntoView(coordinator, BoundsLambda(bounds, coordinator, 16))
    }

    @JvmStatic
    fun closeChannel(channel: BufferedChannel) {
        channel.closeOrCancel(null, false)
    }

    /** Copies the remaining bytes of [buffer] into a fresh little-endian direct buffer. */
    @JvmStatic
    fun copyToDirectBuffer(buffer: ByteBuffer): ByteBuffer {
        val out = ByteBuffer.allocateDirect(buffer.remaining()).order(ByteOrder.LITTLE_ENDIAN)
        // Copies only the remaining bytes and leaves the source position unchanged. Setting the
        // order on the copy does not swap bytes.
        out.put(buffer.duplicate())
        (out as Buffer).flip()
        return out
    }

    @JvmStatic
    fun getSkipPreviousIcon(): ImageVector {
        // Built once and cached in skipPreviousIcon. The path is a bar at x 6 to 8 plus a triangle
        // pointing left, in a 24x24 viewport.
        skipPreviousIcon?.let { return it }
        val builder = ImageVectorBuilder("Filled.SkipPrevious", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidColor(ColorDefaults.iconFill)
        val path = PathBuilder(0.toByte(), 1)
        path.moveTo(6.0f, 6.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(12.0f)
        path.lineTo(6.0f, 18.0f)
        path.close()
        path.moveTo(9.5f, 12.0f)
        path.lineToRelative(8.5f, 6.0f)
        path.lineTo(18.0f, 6.0f)
        path.close()
        ImageVectorBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f, 14336)
        val icon = builder.build()
        skipPreviousIcon = icon
        return icon
    }

    @JvmStatic
    fun hasLinkAnnotation(text: AnnotatedText): Boolean {
        val length = text.text.length
        val annotations = text.annotations
        if (annotations != null) {
            for (i in 0 until annotations.size) {
                val range = annotations[i] as AnnotationRange
                // Only link annotations that overlap [0, text length) count. A null annotation
                // list gives false.
                if (range.item is LinkAnnotation && TextRangeMath.intersect(0, length, range.start, range.end)) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun isFeatureSupported(feature: String): Boolean {
        // Several features may share a name. An unknown name throws instead of returning false,
        // and any matching feature that is supported is enough.
        val features: Collection<WebFeature> = Collections.unmodifiableSet(ApiFeature.allFeatures)
        val matches = HashSet<WebFeature>()
        for (candidate in features) {
            if ((candidate as ApiFeature).featureName == feature) {
                matches.add(candidate)
            }
        }
        if (matches.isEmpty()) {
            throw RuntimeException("Unknown feature $feature")
        }
        for (match in matches) {
            val apiFeature = match as ApiFeature
            if (apiFeature.isSupportedByFramework() || apiFeature.isSupportedByWebView()) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isHandleInVisibleBounds(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
        // Without layout coordinates the handle counts as not visible.
        val coordinates = manager.state?.layoutCoordinates() ?: return false
        val bounds = LayoutHelpers.boundsInWindow(coordinates)
        val position = manager.handlePosition(isStartHandle)
        // The handle position packs two floats, with x in the high bits and y in the low bits. The
        // bounds edges count as inside.
        val x = Float.fromBits((position shr 32).toInt())
        if (bounds.left <= x && x <= bounds.right) {
            val y = Float.fromBits((position and 0xFFFFFFFFL).toInt())
            if (bounds.top <= y && y <= bounds.bottom) {
                return true
            }
        }
        return false
    }

    /** Float lerp with the fraction clamped to [0, 1]. */
    @JvmStatic
    fun lerp(a: Float, b: Float, t: Float): Float = a + (b - a) * t.coerceIn(0f, 1f)

    @Composable
    @JvmStatic
    fun selectionHandle(
        isStartHandle: Boolean,
        modifier: TextDirection,
        iM: TextFieldSelectionManager,
    ) {
        // The drag observer and offset provider are rebuilt only when the handle side or the
        // manager changes. The gesture handler is keyed on the observer.
        val manager: TextDragObserver = remember(isStartHandle, iM) { HandleDragObserver(iM, isStartHandle) }
        val focusedEffect = remember(isStartHandle, iM) { HandleOffsetProvider(iM, isStartHandle) }
        val handlesCrossed = TextRanges.isReversed(iM.currentValue().selection)
        val handlePosition = if (isStartHandle) {
            iM.currentValue().selection shr 32
        } else {
            iM.currentValue().selection and 4294967295L
        }.toInt()
        val layoutResultProxy = iM.state?.layoutResult()
        // Height of the line that holds the handle, or 0 when it can't be resolved.
        val lineHeight: Float = if (layoutResultProxy != null && handlePosition >= 0) {
            val layoutResult = layoutResultProxy.value
            val multiParagraph = layoutResult.multiParagraph
            if (layoutResult.layoutInput.text.text.length != 0) {
                // The line is capped at the last line and at maxLines - 1, so offsets beyond
                // truncation map to the last visible line.
                val lineIndex = min(
                    multiParagraph.getLineForOffset(handlePosition),
                    min(multiParagraph.lineCount - 1, multiParagraph.maxLines - 1)
                )
                // An offset past the end of that line gives a height of 0.
                if (handlePosition <= multiParagraph.getLineEnd(lineIndex, false)) {
                    multiParagraph.requireLineIndexInRange(lineIndex)
                    val infos = multiParagraph.paragraphInfoList
                    val lineInfo = infos[CompatHelpers.findParagraphByLineIndex(lineIndex, infos)] as ParagraphInfo
                    val paragraph = lineInfo.paragraph
                    val localLine = lineIndex - lineInfo.startLineIndex
                    paragraph.layout.getLineBottom(localLine) - paragraph.layout.getLineTop(localLine)
                } else {
                    0f
                }
            } else {
                0f
            }
        } else {
            0f
        }
        val selectionGestureHandleInput: PointerInputEventHandler = remember(manager) {
            HandleGestureHandler(manager, 5)
        }
        SelectionHandles.SelectionHandle(
            focusedEffect,
            isStartHandle,
            modifier,
            handlesCrossed,
            0L,
            lineHeight,
            SuspendPointerInputElement(manager, null, selectionGestureHandleInput, 6),
        )
    }

    /** Runs the migrations through [api], then every collected clean-up, rethrowing the first failure. */
    @JvmStatic
    suspend fun collectAllSuspend(handles: List<*>, api: InitializerApi) {
        val actions = ArrayList<suspend () -> Unit>()
        // actions is handed to MigrationStep and is read only after updateData returns.
        api.updateData(MigrationStep(handles, actions, null, 7))
        var caughtException: Throwable? = null
        // Every clean-up runs even after one fails. The first failure is rethrown, and later ones
        // are attached to it as suppressed.
        for (cleanUp in actions) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                val existing = caughtException
                if (existing == null) {
                    caughtException = e
                } else {
                    existing.addSuppressed(e)
                }
            }
        }
        caughtException?.let { throw it }
    }

    @JvmStatic
    fun checkedAdd2(a: Int, b: Int): Int {
        // The sum is taken in Long. For example, Int.MAX_VALUE + 1 gives 2147483648, which no
        // longer matches after narrowing to Int, so it throws.
        val sum = a.toLong() + b.toLong()
        if (sum.toInt().toLong() != sum) {
            throw ArithmeticException("overflow: checkedAdd($a, $b)")
        }
        return sum.toInt()
    }

    @JvmStatic
    fun liquidGlassElement(
        state: GlassState,
        shape: CornerShape,
        murky: Boolean,
        mb: Long,
        i: Int,
    ): Modifier {
        // Only bit 0x40 of i is read, and all other bits are ignored.
        val applyGlassContainer = (i and 0x40) != 0
        return NodeElement(LiquidGlassModifier(state, applyGlassContainer, murky, shape, mb))
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getNodeValueOrNull(configuration: SemanticsConfiguration, key: SemanticsPropertyKey): T? {
        return configuration.props.get(key) as T?
    }

    @JvmStatic
    fun satelliteStateLabel(
        state: SatelliteState,
        resources: Resources,
    ): String = when (state) {
        is SatelliteStopped -> resources.getString(R.string.satellite_state_stopped)
        is SatelliteDisconnected -> resources.getString(R.string.satellite_state_disconnected)
        is SatelliteIdle -> resources.getString(R.string.satellite_state_idle)
        is ListeningState -> resources.getString(R.string.satellite_state_listening)
        is ProcessingState -> resources.getString(R.string.satellite_state_processing)
        is RespondingState -> resources.getString(R.string.satellite_state_responding)
        is SatelliteError -> resources.getString(R.string.satellite_state_server_error, state.message)
        else -> state.toString()
    }

    /**
     * Trains a logistic verifier on the samples whose feature vectors have [veto] entries, and
     * returns it only when cross-validation reaches [vetoSpeculativeThreshold] on positives and
     * vetoes at least as many negatives as [trainingDropout].
     */
    @JvmStatic
    fun buildLinearModel(
        wakeSamples: List<AudioFrame>,
        trainingDropout: WeightsModel?,
        veto: Int,
        posPassThreshold: Float,
        vetoSpeculativeThreshold: Float,
    ): WakeWordVerifier? {
        val samples = wakeSamples.filterTo(ArrayList()) { it.samples.size == veto }
        // A prior of the wrong width is rejected outright rather than ignored.
        if (trainingDropout != null && trainingDropout.weights.size != veto) {
            return null
        }
        val stats = computeSplitStats(samples, trainingDropout, veto, posPassThreshold)
            ?: return null
        if (stats.cvPosPass < vetoSpeculativeThreshold) {
            return null
        }
        // Without a prior, priorNegVeto is 0, so only the positive pass rate can reject the model.
        if (stats.cvNegVeto < stats.priorNegVeto) {
            return null
        }
        return WakeWordVerifier(trainLogisticWeights(samples, trainingDropout, veto), stats, 14)
    }
}
