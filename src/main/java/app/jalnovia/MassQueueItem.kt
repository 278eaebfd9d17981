/*
 * Describes one queue entry and derives a playable uri from its own fields when the stored uri is
 * blank.
 */
package app.jalnovia

data class MassQueueItem(val queueItemId: String, val title: String, val artist: String, val durationSec: Double, val isCurrent: Boolean, val mediaItemId: String, val provider: String, val uri: String, val imageUrl: String, val favorite: Boolean, val mediaType: String, val libraryItemId: String) {
  // Falls back to building "provider://mediaType/mediaItemId" when no uri is set
  val getUri: String get() {
    if (!uri.isNullOrBlank()) return uri
    if (!mediaItemId.isNullOrBlank() && !provider.isNullOrBlank()) {
      val m = if (mediaType.isNullOrBlank()) "track" else mediaType
      return "$provider://$m/$mediaItemId"
    }
    return ""
  }
}
