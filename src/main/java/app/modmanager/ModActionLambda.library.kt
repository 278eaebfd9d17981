// Out of the build (build-excludes.txt): case 1 of app.modmanager.ModActionLambda, moved unchanged. It
// copies Compose runtime's recompose-scope invalidation over its scatter maps (obfuscated q0, R and n0
// classes), which does not compile against the real library.
package app.modmanager

import android.os.SystemClock
import android.util.Log

import app.audio2.BandGains
import app.connection.ReconnectCooldown
import app.voice.VoiceStreamStarter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import velravo.ConnectionState2
import velravo.InboundTransport
import velravo.VelravoManager

import java.net.BindException

/** The library case of ModActionLambda; the fields are as there. */
class ModActionLambdaLibrary(
    val target: Any?,
    val arg: Int,
    val extra: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Each cast throws ClassCastException if the arguments don't fit the kind.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val mScoped = target as q0.r0_2
                val targetId = arg
                val matRegistry = extra as R.G_2
                val scopeValue = p1 as q0.s_2
                // Acts only when the scope's id matches and the registry is the scope's own.
                if (mScoped.e == targetId && matRegistry == mScoped.f && scopeValue is q0.w_2) {
                    // Walk the metadata words; each byte below 0x80 marks an occupied slot
                    val meta = matRegistry.a
                    // Index of the last word scanned; a meta array shorter than two words scans
                    // nothing.
                    val metaIndex = meta.size - 2
                    if (metaIndex >= 0) {
                        var metaWordIndex = 0
                        while (true) {
                            val word = meta[metaWordIndex]
                            // Skips words where every byte has its high bit set and its low bit
                            // clear, since none of those lanes can be below 0x80.
                            if ((word and (word.inv() shl 7) and 0x8080808080808080uL.toLong()) != 0x8080808080808080uL.toLong()) {
                                // Gives 8 lanes for earlier words and 7 for the last; with
                                // metaIndex 2, word 2 scans 7 lanes.
                                val tailWordIndex = 8 - ((metaWordIndex - metaIndex).inv() ushr 31)
                                for (laneIndex in 0 until tailWordIndex) {
                                    // Word 2, lane 3 gives slot 19.
                                    val slotIndex = (metaWordIndex shl 3) + laneIndex
                                    if (((word shr (laneIndex shl 3)) and 0xFFL) < 0x80L) {
                                        val keyObj = matRegistry.b[slotIndex]
                                        val valueObj = matRegistry.c[slotIndex]
                                        // Entries whose value equals targetId are kept.
                                        val shouldInvalidate = valueObj != targetId
                                        if (shouldInvalidate) {
                                            val out = scopeValue
                                            n0.a_2.j(out.g, keyObj, mScoped)
                                            val key = keyObj
                                            if (key is q0.F_2 && !out.g.c(key)) {
                                                n0.a_2.k(out.j, key)
                                            }
                                            val registryKey = keyObj
                                            if (registryKey is q0.F_2) {
                                                val tracked = mScoped.g
                                                if (tracked != null) tracked.k(registryKey)
                                            }
                                        }
                                        if (shouldInvalidate) {
                                            // The slot is removed only after the callbacks have
                                            // used its key.
                                            matRegistry.f(slotIndex)
                                        }
                                    }
                                }
                                // Fewer than 8 lanes happens only on the last word, so the scan
                                // ends here.
                                if (tailWordIndex != 8) break
                            }
                            if (metaWordIndex == metaIndex) break
                            metaWordIndex++
                        }
                    }
                }
                return Unit
            }
        }
        return Unit
    }
}
