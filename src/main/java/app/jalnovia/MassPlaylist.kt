/*
 * Describes one playlist, with a nullable track count and an image address.
 */
package app.jalnovia

data class MassPlaylist(val itemId: String, val name: String, val provider: String, val uri: String, val trackCount: Int?, val description: String, val imageUrl: String)
