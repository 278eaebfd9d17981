/*
 * Turns one stored payload into a one-argument callback, with kind choosing what invoke does. Kind
 * 0 writes a progress line into a ModManager's status, and kind 3 sets one band of a BandGains
 * value and hands the result to a callback. The fields target, arg and extra are cast to the types
 * the kind expects, so a kind paired with the wrong payload fails with ClassCastException only
 * when the callback is invoked.
 */
package app.modmanager

import app.audio2.BandGains

class ModActionLambda(
    val target: Any?,
    val arg: Int,
    val extra: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Fixes kind at 3, so invoke always takes the band-gain branch.
     */
    constructor(target: (BandGains) -> Unit, extra: BandGains, arg: Int) : this(target, arg, extra, 3)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val modManager = target as ModManager
                val index = arg
                val total = extra as List<*>
                val modName = p1 as String
                // The index is zero-based, so arg 0 with a three-item list and p1 "foo" shows "1/3
                // foo".
                modManager.status.value = "${index + 1}/${total.size} $modName"
            }
            // Kind 2 waits in ModActionLambda.waiting.kt, kind 1 is Compose's (ModActionLambda.library.kt).
            1, 2 -> throw IllegalStateException("ModActionLambda kind $kind is out of the build")
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (BandGains) -> Unit
                var gainsCopy = extra as BandGains
                val band = arg
                val gainDb = p1 as Float
                val snappedGain = BandGains.snap(gainDb)
                // Bands 0 to 4 map to bass through treble; any other index passes the gains through
                // unchanged.
                gainsCopy = when (band) {
                    0 -> gainsCopy.copy(bassDb = snappedGain)
                    1 -> gainsCopy.copy(lowMidDb = snappedGain)
                    2 -> gainsCopy.copy(midDb = snappedGain)
                    3 -> gainsCopy.copy(upperMidDb = snappedGain)
                    4 -> gainsCopy.copy(trebleDb = snappedGain)
                    else -> gainsCopy
                }
                callback.invoke(gainsCopy)
            }
        }
        // Every branch that does not throw returns Unit.
        return Unit
    }
}
