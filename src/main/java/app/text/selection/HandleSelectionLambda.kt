package app.text.selection

// Writes the selection handle info of a start or end handle into its semantics.
internal class HandleSelectionLambda(
  private val state: BaseState,
  private val isStart: Boolean,
  private val isLeft: Boolean,
) : (j1.t_2) -> Unit {
  override fun invoke(event: j1.t_2) {
    // Read once so the handle position and the visibility test below use the same packed offset.
    val offset = state.offset()
    (event as j1.j_2).g(
      StepType.handleKey,
      PipelineErrorEvent(
        if (isStart) ui.textfield.H_2.SelectionStart else ui.textfield.H_2.SelectionEnd,
        offset,
        if (isLeft) ToggleState.Left else ToggleState.Right,
        // The offset is visible unless both packed floats are the unspecified value.
        (0x7fffffff7fffffffL and offset) != 9205357640488583168L,
      ),
    )
  }
}
