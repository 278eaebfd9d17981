package app.util

// The members of app.util.CommonUtils that reach library internals (androidx.core's edge-effect and
// window-insets internals, Compose's corner radius, text range, autofill content type, graphics layer,
// bring-into-view, link annotation, text-field selection handles and semantics lookups, the Kotlin
// standard library's unsigned parsing, okio's unsafe cursor, kotlinx.coroutines' buffered channel,
// DataStore's migrations, androidx.webkit's feature table, a cached main-thread handler and a
// material-icons vector), moved here unchanged. Out of the build: the real libraries hold them.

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

/** The library members of [CommonUtils]. */
object CommonUtilsLibrary {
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

    @JvmStatic
    fun stretchEdgeEffect(edge: EdgeEffect, delta: Float, overscrollFraction: Float): Float {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            androidx.core.widget.d_2.c(edge, delta, overscrollFraction)
        } else {
            androidx.core.widget.c_2.a(edge, delta, overscrollFraction)
            delta
        }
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

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getNodeValueOrNull(configuration: SemanticsConfiguration, key: SemanticsPropertyKey): T? {
        return configuration.props.get(key) as T?
    }
}
