package app.detection

/**
 * One retrain of the wake learner: whether its verifier was published, the verifier the wake word
 * runs with now ("learned", "factory" or "none"), how the samples score on it (real wakes passed
 * and missed, false wakes passed) and the real wakes' mean and peak scores.
 */
data class LearnReport(
    val published: Boolean,
    val enrollmentName: String,
    val hits: Int,
    val misses: Int,
    val falseWakes: Int,
    val meanScore: Float,
    val peakScore: Float,
)
