/*
 * Holds the start and end of a selection and whether its handles crossed.
 */
package app.text.selection

internal data class Selection(
  val start: ErrorMessage,
  val end: ErrorMessage,
  val handlesCrossed: Boolean,
)
