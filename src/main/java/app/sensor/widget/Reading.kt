/*
 * Immutable text, unit, optional plot value and two status flags.
 */
package app.sensor.widget

internal data class Reading(
    val display: String,
    val unit: String,
    val plot: Float?,
    val stepped: Boolean,
    val available: Boolean,
)
