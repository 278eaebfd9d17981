package app.noise

/** A Noise frame whose authentication tag does not match: wrong key or altered data. */
class NoiseMacException(message: String, cause: Throwable? = null) : Exception(message, cause)
