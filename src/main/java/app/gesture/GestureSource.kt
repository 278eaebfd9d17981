package app.gesture

/** The groups of presence sources; within one group only the strongest source counts. */
enum class SourceKind {
  VISUAL,
  PHYSICAL,
  AUDIO,
}

/**
 * A presence source of the occupancy evaluation in [GestureThrottle]: its group, the weight (in
 * log-odds) a fully fresh source adds, and whether it becoming active re-evaluates at once.
 */
enum class GestureSource(val kind: SourceKind, val weight: Double, val triggersRecompute: Boolean) {
  FACE(SourceKind.VISUAL, 3.5, true),
  MOTION(SourceKind.VISUAL, 2.5, true),
  TOUCH(SourceKind.PHYSICAL, 4.0, true),
  PROXIMITY(SourceKind.PHYSICAL, 2.0, true),
  VIBRATION(SourceKind.PHYSICAL, 1.5, true),
  VOICEPRINT(SourceKind.AUDIO, 3.0, true),
}
