package com.example.ava.settings

/** Transform for the `softwareAecRoom` setter -- copies with new `softwareAecRoom`. */
internal fun softwareAecRoomUpdate(
    room: SoftwareAecRoom,
): suspend (MicrophoneSettings) -> MicrophoneSettings = { current ->
    current.copy(softwareAecRoom = room)
}
