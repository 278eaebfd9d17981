package app.text.selection

// Looks the offset up in the paragraph data of the wrapped layout.
internal class SelectionBoundsLambda(
  private val layout: com.google.protobuf.x,
  private val offset: Int,
) : () -> Any {
  override fun invoke(): Any {
    val layoutInput = layout.e as m1.I
    // The cast assumes layout.e holds an m1.I, and any other value throws.
    return layoutInput.b.d(offset)
  }
}
