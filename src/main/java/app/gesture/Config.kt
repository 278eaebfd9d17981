package app.gesture

/** Settings for the gesture evaluation. */
data class Config(
  /**
   * Enabled gesture sources.
   */
  val enabledSources: Set<GestureSource>,
  /**
   * Confidence threshold in percent [0..100] at which the gesture state becomes active.
   */
  val thresholdPercent: Int,
  /**
   * Seconds a source stays fully fresh after its last activity before its influence decays.
   */
  val leaveSeconds: Int,
)
