package voice

/** The answer to a voice message's request for the microphone: no service, the assistant's pipeline holds it, it started, or it failed. */
enum class VoiceStartResult { Unavailable, AlreadyActive, Started, Failed }
