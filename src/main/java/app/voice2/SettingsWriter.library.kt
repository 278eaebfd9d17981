// Out of the build (build-excludes.txt): the scroll case of SettingsWriter, moved unchanged. It
// copies Compose foundation's scroll-by internals (obfuscated i1, j1 and I0 classes), which do not
// compile against the real library.
package app.voice2

class SettingsWriterLibrary(
    private val kind: Int,
    private val store: Any,
    private val value: Float
) {
    /**
     * Store kinds return Unit; the scroll branch returns the consumed y distance as a Float.
     */
    suspend operator fun invoke(): Any {
        when (kind) {
            else -> {
                val node = store as i1.c_2
                val scrollBy = checkNotNull(node.a.d.a.g(j1.i.e) as (suspend (I0.b_2) -> I0.b_2)?)
                node.a.d.d(j1.p_2.t)
                // Packs x = 0 into the high 32 bits and y = value into the low 32 bits.
                val offset = I0.b_2((0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL))
                val consumed = scrollBy(offset)
                // Only the low 32 bits carry y, so x of the consumed offset is dropped.
                return Float.fromBits((consumed.a and 0xffffffffL).toInt())
            }
        }
        return Unit
    }
}
