package app.media

// Members of app.media.AppUtils, moved here unchanged. Out of the build: they stand on some 30 made-up
// packages (paths, vectors, colors, composition, streams, lifecycleflow, arbitration, audiofocus, gl,
// floatmapping, floatmath, ...) and on Capacities, ArrayUtils, CollectionUtils and ListAppendUtils,
// which exist nowhere and which nothing explains; nothing calls these members.

import paths.PathBuilder
import colors.Color2
import colors.ColorPainter
import vectors.IconDefaults
import vectors.ImageVector
import vectors.ImageVectorBuilder
import floatmapping.FloatMapping
import streams.ActiveStream
import streams.Flow
import android.opengl.GLES20
import android.opengl.GLException
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import lifecycleflow.CollectOnLifecycle
import errors.IllegalStateError
import functions.ClickAction
import functions.SuspendFunction2
import logging.AndroidLog
import composition.ComposeRuntime
import composition.Composer
import composition.ComposerEmpty
import composition.ComposerImpl
import composition.MutableState2
import composition.ProducerTask
import app.ui.lambdas.EmptyContext
import floatmath.FloatUtils
import lifecycleowner.LocalLifecycleOwner
import arbitration.ActionUtils
import arbitration.ArbitrationDefaults
import arbitration.ArbitrationMode
import arbitration.ArbitrationStrategy
import arbitration.ArbitrationStrategyB
import arbitration.ArbitrationStrategyC
import audiofocus.AudioFocusHolder
import audiofocus.MediaQueue
import gl.GLErrorException
import java.util.LinkedHashSet

/** The waiting members of [AppUtils]. */
object AppUtilsWaiting {

    fun checkGlError(s: String) {
        // Only one pending error flag is read per call.
        val errorCode = GLES20.glGetError()
        if (errorCode != 0) {
            // 1285 is GL_OUT_OF_MEMORY
            if (errorCode != 1285) {
                throw GLException(errorCode, s + ": GLES20 error: " + errorCode)
            } else {
                throw GLErrorException(errorCode, s)
            }
        }
    }


    /**
     * The three rememberedValue calls must stay in this order, since each reads the next
     * remembered slot.
     */
    fun collectWithLifecycle(flow: Flow, initialValue: Any?, lifecycle: Lifecycle, composer: Composer, i: Int): MutableState2 {
        val minActiveState = Lifecycle.State.STARTED
        val context = EmptyContext.instance
        val keys = arrayOf<Any?>(flow, lifecycle, minActiveState, context)
        val composerImpl = composer as ComposerImpl
        // The caller's changed-flags for the state argument decide whether its ordinal is compared again
        val invalid = composerImpl.changed(lifecycle) or
            ((((i and 0x1c00) xor 0xc00) > 2048 && composerImpl.changedInt(minActiveState.ordinal)) || (i and 0xc00) == 2048) or
            composerImpl.changed(context) or
            composerImpl.changed(flow)
        var block = composerImpl.rememberedValue()
        val empty = ComposerEmpty.empty
        if (invalid || block === empty) {
            block = CollectOnLifecycle(lifecycle, flow, null)
            composerImpl.updateRememberedValue(block)
        }
        val collector = block as SuspendFunction2
        var remembered = composerImpl.rememberedValue()
        if (remembered === empty) {
            // initialValue is used only on the first composition; later flows keep writing into
            // this same state.
            remembered = ComposeRuntime.mutableStateOf(initialValue)
            composerImpl.updateRememberedValue(remembered)
        }
        val stateAsState = remembered as MutableState2
        val effectKeys = keys.copyOf(4)
        val collectorChanged = composerImpl.changed(collector)
        var producer = composerImpl.rememberedValue()
        // The producer is rebuilt only when the collector instance changed.
        if (collectorChanged || producer === empty) {
            producer = ProducerTask(collector, stateAsState, null, 3)
            composerImpl.updateRememberedValue(producer)
        }
        ComposeRuntime.launchedEffect(effectKeys, producer as SuspendFunction2, composerImpl)
        return stateAsState
    }

    fun collectUntilDestroyed(flow: Flow, initialValue: Any?, composer: Composer, i: Int): MutableState2 {
        val lifecycleOwner = (composer as ComposerImpl).consume(LocalLifecycleOwner.local) as LifecycleOwner
        val lifecycleOwner2 = lifecycleOwner.lifecycle
        // Masking with 112 (0x70) clears the 0x1c00 bits, so the ordinal comparison above always
        // runs.
        return collectWithLifecycle(flow, initialValue, lifecycleOwner2, composer, i and 112)
    }

    fun collectValueUntilDestroyed(flow: ActiveStream, composer: Composer): MutableState2 {
        return collectUntilDestroyed(flow, flow.value, composer, 0)
    }

    fun createTexture(target: Int): Int {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        val textureId = textures[0]

        // The new texture is left bound to target when this returns.
        GLES20.glBindTexture(target, textureId)
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())

        checkGlError("generateTexture")

        return textureId
    }

    fun keepIfNonEmpty(audioFocus: AudioFocusHolder): AudioFocusHolder {
        val mediaQueue: MediaQueue = audioFocus.queue
        // The queue is sealed before counting, so the count is final; an empty queue yields the
        // shared EMPTY holder.
        mediaQueue.seal()
        return if (mediaQueue.count > 0) {
            audioFocus
        } else {
            AudioFocusHolder.EMPTY
        }
    }

    @JvmField
    var _fullscreen: ImageVector? = null


    /**
     * Built on first read and cached in _fullscreen.
     */
    val fullscreen: ImageVector
        get() {
        val imageVector = _fullscreen
        if (imageVector != null) {
            return imageVector
        }
        val builder = ImageVectorBuilder("Outlined.Fullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
        val defaultFillType = IconDefaults.defaultFillType
        val fill = ColorPainter(Color2.defaultFill)
        val pathBuilder = PathBuilder().apply {
                // Four 2-unit-thick corner brackets in a 24x24 viewport; the first spans x 5..10,
                // y 14..19.
                moveTo(7.0f, 14.0f)
                lineTo(5.0f, 14.0f)
                verticalLineToRelative(5.0f)
                horizontalLineToRelative(5.0f)
                verticalLineToRelative(-2.0f)
                lineTo(7.0f, 17.0f)
                verticalLineToRelative(-3.0f)
                close()
                moveTo(5.0f, 10.0f)
                horizontalLineToRelative(2.0f)
                lineTo(7.0f, 7.0f)
                horizontalLineToRelative(3.0f)
                lineTo(10.0f, 5.0f)
                lineTo(5.0f, 5.0f)
                verticalLineToRelative(5.0f)
                close()
                moveTo(17.0f, 17.0f)
                horizontalLineToRelative(-3.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(5.0f)
                verticalLineToRelative(-5.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineToRelative(3.0f)
                close()
                moveTo(14.0f, 5.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(3.0f)
                verticalLineToRelative(3.0f)
                horizontalLineToRelative(2.0f)
                lineTo(19.0f, 5.0f)
                horizontalLineToRelative(-5.0f)
                close()
            }
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill, 1.0f, 2, 1.0f, 14336)
        val build = builder.build()
        _fullscreen = build
        return build


    }

    fun createStrategy(
        arbitration: ArbitrationMode,
        dispatcher: ClickAction,
    ): ArbitrationStrategy {
        val initial = ArbitrationDefaults.initial
        // Mapping follows ArbitrationMode ordinals, so reordering its constants changes which
        // strategy is built.
        return when (arbitration.ordinal) {
            0 -> {
                ActionUtils(dispatcher)
            }

            1 -> ArbitrationStrategyB().apply {
                initializer = dispatcher
                value = initial
            }

            2 -> ArbitrationStrategyC().apply {
                initializer = dispatcher
                value = initial
            }

            else -> {
                throw IllegalStateError(0)
            }
        }
    }
    fun lazyOf(initializer: ClickAction): ActionUtils {
        return ActionUtils(initializer)
    }

    /**
     * Interpolates on a circle of [0,1]: segment i runs from point i to i+1, the last from the
     * final point back to point 0.
     */
    fun  mapProgress(xValues: FloatMapping, yValues: FloatMapping, progress: Float): Float {

        // Progress outside [0,1] throws IllegalArgumentException; an empty mapping or no matching
        // segment throws NoSuchElementException.
        require(progress in 0f..1f) { "Invalid progress: $progress" }

        for (i in 0 until xValues.size) {

            val start = xValues.valueAt(i)
            val end = xValues.valueAt((i + 1) % xValues.size)


            // A segment whose end is below its start crosses 1 back to 0.
            val isWrappingRange = !(end >= start)
            val isProgressInRange = if (isWrappingRange) {

                progress >= start || progress <= end
            } else {

                // Bounds are inclusive, so a progress equal to a shared point matches the earlier
                // segment.
                progress >= start && progress <= end
            }

            if (isProgressInRange) {
                val next = (i + 1) % xValues.size
                val startX = xValues.valueAt(i)
                val endX = xValues.valueAt(next)
                val startY = yValues.valueAt(i)
                val endY = yValues.valueAt(next)


                val segmentWidth = FloatUtils.positiveMod(endX - startX, 1.0f)

                val segmentHeight = FloatUtils.positiveMod(endY - startY, 1.0f)


                // Segments narrower than 0.001 use their midpoint instead of dividing by almost
                // zero; a single-point mapping always lands here.
                val dx = if (segmentWidth < 0.001f) {
                    0.5f
                } else {
                    FloatUtils.positiveMod(progress - startX, 1.0f) / segmentWidth
                }

                // Example: x = [0.2, 0.6], y = [0.1, 0.5], progress 0.4 gives dx 0.5 and result
                // 0.3.
                return FloatUtils.positiveMod(startY + (dx * segmentHeight), 1.0f)
            }
        }

        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    fun <T> linkedSetOf(vararg elements: T): LinkedHashSet<T> {
        // Keeps vararg order; a duplicate stays at its first position.
        val set = LinkedHashSet<T>(Capacities.forSize(elements.size))
        ArrayUtils.copyTo(elements, set)
        return set
    }

    fun <T> minusElement(set: Set<T>, element: T): LinkedHashSet<T> {
        val result = LinkedHashSet<T>(Capacities.forSize(set.size))
        var removed = false

        for (item in set) {
            // Only the first equal item is dropped; a missing element still yields a new copy.
            val shouldKeep = removed || item != element
            if (shouldKeep) {
                result.add(item)
            } else {
                removed = true
            }
        }
        return result
    }

    fun <T> minusElements(set: Set<T>, elements: Iterable<T>): Set<T> {
        // A plain Iterable is materialized once so it can be tested for emptiness and queried
        // repeatedly.
        val collectionToSubtract: Collection<T> = if (elements is Collection<T>) {
             elements
        } else {
            CollectionUtils.toList(elements)
        }

        if (collectionToSubtract.isEmpty()) {
            return CollectionUtils.toSet(set)
        }
        if (collectionToSubtract is Set<*>) {
            val result = LinkedHashSet<T>()
            for (item in set) {
                if (!collectionToSubtract.contains(item)) {
                    result.add(item)
                }
            }
            return result
        }
        val newSet = LinkedHashSet(set)
        newSet.removeAll(collectionToSubtract)
        return newSet
    }

    fun <T> plusElements(set: Set<T>, elements: Iterable<T>): LinkedHashSet<T> {
        val elementsSize: Int? = if (elements is Collection<*>) elements.size else null
        // With an unknown element count the capacity guess is twice the set size.
        val result = LinkedHashSet<T>(Capacities.forSize(if (elementsSize != null) set.size + elementsSize else set.size * 2))
        result.addAll(set)
        ListAppendUtils.addAllTo(elements, result)
        return result
    }

    fun <T> plusElement(set: Set<T>, element: T): LinkedHashSet<T> {
        val result = LinkedHashSet<T>(Capacities.forSize(set.size + 1))
        result.addAll(set)
        // An element already present keeps its original position.
        result.add(element)
        return result
    }

    /**
     * Checks the mapping accepted by mapProgress: every value in [0,1] and ascending except for at
     * most one drop.
     */
    fun checkFloatMapping(p: FloatMapping) {
        val values = p.values
        var inRange = true
        for (i in 0 until p.size) {
            val value = values[i]
            inRange = inRange && 0.0f <= value && value <= 1.0f
        }
        require(inRange) {
            "FloatMapping - Progress outside of range: ${FloatMapping.describe(p,31)}"
        }

        var wrapCount = 0
        for (i in 1 until p.size) {
            // Only neighbours are compared, not last to first: [0.6, 0.9, 0.1, 0.4] passes, [0.5,
            // 0.1, 0.7, 0.3] fails with two drops.
            if (p.valueAt(i) < p.valueAt(i - 1)) {
                wrapCount++
                if (wrapCount < 0) {
                    AndroidLog.countOverflow()
                    throw NullPointerException()
                }
            }
        }
        require(wrapCount <= 1) {
            "FloatMapping - Progress wraps more than once: ${FloatMapping.describe(p,31)}"
        }
    }

}
