/*
 * Immutable value pairing a sender id and stream key with an expanded flag.
 */
package app.voice

data class VinylExpand(
    val fromId: String,
    val streamKey: Long,
    val expanded: Boolean
)
