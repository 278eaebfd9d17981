package voice

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The rooms of connected intercom calls: a room is named by this device and the set of peers in
 * the call, so the order of the targets does not change it. [activeRooms] holds the rooms whose
 * video runs; no call video runs here, so it stays empty.
 */
object CallRooms {
    val activeRooms = MutableStateFlow<Set<String>>(emptySet())

    fun roomFor(localDeviceId: String, peerIds: Set<String>): String =
        (peerIds + localDeviceId).sorted().joinToString("|")
}
