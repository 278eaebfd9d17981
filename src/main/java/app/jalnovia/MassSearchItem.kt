/*
 * Describes one search result of any media type, with an optional track count.
 */
package app.jalnovia

data class MassSearchItem(val uri: String, val name: String, val mediaType: String, val artist: String, val album: String, val provider: String, val imageUrl: String, val durationSec: Double, val trackCount: Int?)
