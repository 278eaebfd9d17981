package app.gesture

/** A simple match with an ID and a confidence. */
data class GestureMatch(
  /**
   * ID of the match.
   */
  val id: String,
  /**
   * Confidence score for [id].
   */
  val score: Float,
  /**
   * Second closest match, or null.
   */
  val secondId: String?,
  /**
   * Scored confidence for [secondId].
   */
  val secondScore: Float,
)
