package app.audio

/** A capture profile of the microphone settings: the audio source it records from (0: the default source). */
enum class MicProfile(val audioSource: Int) {
    DEFAULT(0),
}
