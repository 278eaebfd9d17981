package app.audio2

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The five equalizer band gains in dB (bass, low mid, mid, upper mid, treble), whether the
 * equalizer is on, whether it adapts, and the preamp that keeps boosted bands from clipping.
 */
data class BandGains(
    val bassDb: Float = 0f,
    val lowMidDb: Float = 0f,
    val midDb: Float = 0f,
    val upperMidDb: Float = 0f,
    val trebleDb: Float = 0f,
    val enabled: Boolean = false,
    val adaptive: Boolean = false,
    val safetyPreamp: Float = 0f,
) {
    val bands: List<Float> get() = listOf(bassDb, lowMidDb, midDb, upperMidDb, trebleDb)

    /** Off, or on with every band flat: the audio passes unchanged. */
    val isNoOp: Boolean get() = !enabled || bands.all { abs(it) < 0.01f }

    /** Every band snapped into range; the preamp follows the highest boost. */
    fun normalized(): BandGains {
        val b = copy(
            bassDb = snap(bassDb),
            lowMidDb = snap(lowMidDb),
            midDb = snap(midDb),
            upperMidDb = snap(upperMidDb),
            trebleDb = snap(trebleDb),
        )
        return b.copy(safetyPreamp = -(b.bands.maxOrNull() ?: 0f).coerceAtLeast(0f))
    }

    /** An immutable copy for readers on other threads. */
    fun snapshot(): BandGains = copy()

    companion object {
        const val MIN_DB = -12f
        const val MAX_DB = 12f
        const val STEP_DB = 0.5f

        @JvmField
        val DEFAULT = BandGains()

        /** Clamps a gain into [MIN_DB, MAX_DB] and rounds it to the slider's step. */
        @JvmStatic
        fun snap(gainDb: Float): Float {
            if (gainDb.isNaN()) return 0f
            return (gainDb.coerceIn(MIN_DB, MAX_DB) / STEP_DB).roundToInt() * STEP_DB
        }
    }
}
