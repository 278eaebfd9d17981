package app.text.selection

// Reads the packed offset held by the state.
internal class SelectionStateLambda(
  private val state: q0.T0_2<*>,
  private val kind: Int,
) : () -> Any {
  override fun invoke(): Any {
    when (kind) {
      // Each kind returns a new wrapper around the packed value read from the state.
      0 -> return I0.b_2((state.value as I0.b_2).a)
      else -> {
        AreaSync.unspecified
        return I0.b_2((state.value as I0.b_2).a)
      }
    }
  }
}
