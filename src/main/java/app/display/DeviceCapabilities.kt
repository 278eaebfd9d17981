package app.display

import android.os.Handler
import android.os.Looper
import app.compat.DeferredActionRunnable

/**
 * State of the vsync frame sampler ([FrameSampler]): the skew samples of the open window and the
 * last snapshot, which tells glass surfaces whether this display keeps up with window blur.
 */
object DeviceCapabilities {
    @JvmField
    val lock = Any()

    @JvmField
    var windowStartMs = 0L

    @JvmField
    var count = 0

    @JvmField
    val deltas = LongArray(240)

    @JvmField
    var hasLast = false

    @JvmField
    var lastFrost = false

    /** Not ready until the first window closes. */
    @JvmField
    @Volatile
    var snapshot = DisplaySnapshot(0, 0L, 0L, 0L, 0f, 0, 0, false, 2)

    @JvmField
    var lastFrameTime = 0L

    @JvmField
    val frameCallback = FrameSampler()

    /** Window blur is left off where frames run late or ahead of the clock. */
    val windowBlurDisabled: Boolean
        get() = snapshot.frostInsteadOfBlur

    /** A measured display that keeps up with blur. */
    val isHighEnd: Boolean
        get() = snapshot.ready && !snapshot.frostInsteadOfBlur

    /** Starts sampling on the main thread. */
    @JvmStatic
    fun init() {
        Handler(Looper.getMainLooper()).post(DeferredActionRunnable(20))
    }

    /**
     * Percentiles and counts of the open window, called under [lock]. Frost replaces blur when a
     * tenth of the frames are over 8 ms late or the 95th percentile lies over 1 ms ahead.
     */
    @JvmStatic
    fun buildSnapshot(): DisplaySnapshot {
        val n = count
        val sorted = deltas.copyOf(n).also { it.sort() }
        var future = 0
        var futureOver1ms = 0
        var lateOver8ms = 0
        for (skew in sorted) {
            if (skew > 0L) future++
            if (skew > 1_000_000L) futureOver1ms++
            if (skew < -8_000_000L) lateOver8ms++
        }
        val p95 = sorted[(n - 1) * 95 / 100]
        val frost = lateOver8ms * 10 >= n || p95 > 1_000_000L
        return DisplaySnapshot(
            n,
            sorted[(n - 1) / 2],
            p95,
            sorted[(n - 1) * 99 / 100],
            future / n.toFloat(),
            futureOver1ms,
            lateOver8ms,
            frost,
            0,
        )
    }
}
