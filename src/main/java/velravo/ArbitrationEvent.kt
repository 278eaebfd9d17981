package velravo

/**
 * Outcome of arbitrating a candidate server against the incumbent: [KeepIncumbent] or [Switch].
 */
sealed class ArbitrationEvent
