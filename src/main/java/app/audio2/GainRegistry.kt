package app.audio2

import java.util.concurrent.atomic.AtomicReference

/**
 * Registry for band gains, holding the current gains per audio source.
 */
object GainRegistry {
    /**
     * Each source has its own reference, and both start at DEFAULT.
     */
    private val primaryGains = AtomicReference(BandGains.DEFAULT)
    private val secondaryGains = AtomicReference(BandGains.DEFAULT)

    /**
     * Gets the gains set for the specified audio source.
     */
    @JvmStatic
    fun getGains(source: EqSource): BandGains = when (source) {
        EqSource.HA -> primaryGains.get()
        EqSource.VELRAVO -> secondaryGains.get()
    }

    /**
     * Sets the gains for the specified audio source.
     */
    @JvmStatic
    fun setGains(source: EqSource, gains: BandGains) {
        // Readers get this snapshot, not the passed object, and each set replaces it whole.
        val safeGains = gains.snapshot()
        when (source) {
            EqSource.HA -> primaryGains.set(safeGains)
            EqSource.VELRAVO -> secondaryGains.set(safeGains)
        }
    }
}
