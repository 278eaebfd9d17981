/*
 * Outcome of one arbitration: whether to respond, a reason tag, and how many competing claims were
 * counted.
 */
package app.wakeword2

data class ArbiterResult(
    val shouldRespond: Boolean,
    val reason: String,
    val competitorCount: Int
)
