package app.text.selection

// Builds the handle draw node from half of the draw width.
internal class SelectionDrawLambda(
  private val packedSize: Long,
  private val paintProvider: () -> Any?,
  private val isRtl: Boolean,
) : Function1<G0.e_2, Any> {
  override fun invoke(density: G0.e_2): Any {
    val scope = density.a
    val size = scope.d()
    // The high 32 bits of the packed size hold the width as float bits, so half the width is
    // passed.
    val bitmapPainter = T0.c_2.o(density, Float.fromBits((size shr 32).toInt()) / 2f)
    val rect = J0.m_2(packedSize, 5)
    return density.a(c0.n_2(paintProvider, isRtl, bitmapPainter, rect))
  }
}
