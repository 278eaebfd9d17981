package app.voice2

/** What the audio input reports to the controller: a wake word, a stop word or an error. */
sealed class VoiceInput
