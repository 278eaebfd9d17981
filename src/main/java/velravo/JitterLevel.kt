package velravo

/** Network jitter seen in the time-sync round trips. */
enum class JitterLevel { LOW, MODERATE, HIGH }
