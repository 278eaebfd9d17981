package app.text.selection

// Converts between a packed offset and a two-float vector.
internal class VectorConverter private constructor(private val kind: Int) :
  Function1<Any?, Any> {
  override fun invoke(value: Any?): Any {
    when (kind) {
      0 -> { // packed offset to vector, or the unspecified vector
        val packed = (value as I0.b_2).a
        // The unspecified packed offset maps to the unspecified vector instead of being split into
        // floats.
        return if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
          val hi = Float.fromBits((packed shr 32).toInt())
          val lo = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
          U.o_2(hi, lo)
        } else {
          AreaSync.unspecified
        }
      }
      1 -> { // vector to packed offset
        val size = value as U.o_2
        // The raw float bits go into the high and low 32 bits, and the low half is masked so that
        // negative bits cannot overwrite the high half.
        val hi = size.a.toRawBits().toLong()
        val lo = size.b.toRawBits().toLong()
        return I0.b_2((hi shl 32) or (lo and 0xFFFFFFFFL))
      }
      else -> return Unit
    }
  }

  companion object {
    val OFFSET_TO_SIZE: VectorConverter = VectorConverter(0)
    val SIZE_TO_OFFSET: VectorConverter = VectorConverter(1)
    /**
     * Any kind other than 0 or 1 returns Unit.
     */
    val SIZE_TO_VECTOR: VectorConverter = VectorConverter(2)
  }
}
