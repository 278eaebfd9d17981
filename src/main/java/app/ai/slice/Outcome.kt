/*
 * Pairs a text with two boolean flags, browserOnly and exhausted.
 */
package app.ai.slice

data class Outcome(val text: String, val browserOnly: Boolean, val exhausted: Boolean)
