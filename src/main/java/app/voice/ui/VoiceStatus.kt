package app.voice.ui

/** Where the intercom session screen stands: idle, recording, sending or sent a message, or how a call ended. */
enum class VoiceStatus { Ready, Recording, Sending, Sent, NoAnswer, Declined, PeerHangup }

/** The intercom overlay's two screens: the device list, and the session with the chosen devices. */
enum class VoiceScreen { DeviceList, Session }
