package app.voice

/**
 * Sender and target ids of a message, with an optional time in milliseconds.
 */
internal data class Envelope(val fromId: String, val toId: String, val ms: Int?)
