/*
 * Holds a player's state: volume, optional group volume and sync target, playback state and
 * current track.
 */
package app.jalnovia

data class MassPlayer(val playerId: String, val displayName: String, val volumeLevel: Int, val groupVolume: Int?, val syncedTo: String?, val groupChilds: List<Any?>, val available: Boolean, val enabled: Boolean, val state: String, val trackTitle: String, val trackArtist: String, val activeSource: String?)
