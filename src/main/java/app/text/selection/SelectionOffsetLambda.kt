package app.text.selection

// Clamps both ends of the range at the offset to the indexed line and returns the end
// that is not the given edge, or else the one chosen by the offset and crossing state.
internal class SelectionOffsetLambda(
  private val layout: com.google.protobuf.x,
  private val offset: Int,
  private val edge: Int,
  private val state: V0.g,
  private val lazyIndex: Lazy<Int>,
) : () -> Any? {
  override fun invoke(): Any? {
    val layoutInput = layout.e as m1.I
    val index = lazyIndex.value
    val contains = state.b
    val crossed = state.m() == AudioFocusHolder.CROSSED
    val packedRange = layoutInput.j(offset)
    val wordMapper = layoutInput.b
    val classifier = m1.L_2.c
    // The high 32 bits are the range start and the low 32 bits are its end.
    val boundsStart = (packedRange shr 32).toInt()
    val startEdge =
      if (wordMapper.d(boundsStart) == index) boundsStart
      else {
        val wordCount = wordMapper.f
        // An index at or past the count falls back to the last entry.
        if (index >= wordCount) layoutInput.g(wordCount - 1) else layoutInput.g(index)
      }
    val boundsEnd = (packedRange and 0xFFFFFFFFL).toInt()
    val endEdge =
      if (wordMapper.d(boundsEnd) == index) boundsEnd
      else {
        val wordCount = wordMapper.f
        if (index >= wordCount) wordMapper.c(wordCount - 1, false) else wordMapper.c(index, false)
      }
    // When one end equals the given edge, the other end is returned.
    if (startEdge == edge) {
      return layout.a(endEdge)
    }
    return if (endEdge == edge) {
      layout.a(startEdge)
    } else {
      layout.a(
        if (
          if (contains xor crossed) {
            offset > endEdge
          } else {
            offset >= startEdge
          }
        ) endEdge
        else startEdge
      )
    }
  }
}
