/*
 * Describes one playlist track with its artist, uri and duration in seconds.
 */
package app.jalnovia

data class MassPlaylistTrack(val itemId: String, val name: String, val artist: String, val uri: String, val durationSec: Double)
