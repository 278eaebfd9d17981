/*
 * Holds a peer's media title, plus optional artist, album and artwork URL.
 */
package velravo

data class VelravoPeerMediaIdentity(
    val title: String,
    val artist: String?,
    val album: String?,
    val artworkUrl: String?,
)
