/*
 * Pairs a script with an optional callback for its nullable result.
 */
package app.bridge2

data class PendingEval(val script: String, val onResult: ((String?) -> Unit)?)
