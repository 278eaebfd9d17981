/*
 * Pairs an ErrorMessage value with an optional matching keyword string.
 */
package app.compat

data class Detection(val expression: ErrorMessage, val keyword: String?)
