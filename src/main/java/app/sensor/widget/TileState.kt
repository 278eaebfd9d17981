/*
 * Immutable content for one tile: text, drawable resource ids and status flags, with the optional
 * flags off and the icon set to 0 by default.
 */
package app.sensor.widget

internal data class TileState(
    val label: String,
    val subtitle: String,
    val pillText: String,
    val dotRes: Int,
    val pillBgRes: Int,
    val active: Boolean,
    val warn: Boolean = false,
    val armed: Boolean = false,
    val error: Boolean = false,
    val iconRes: Int = 0,
)
