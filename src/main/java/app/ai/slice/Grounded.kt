/*
 * Pairs an optional VoiceDevice with error and message text; a bare Grounded() has no device and
 * error "not_found".
 */
package app.ai.slice

import app.voice.VoiceDevice

data class Grounded(val device: VoiceDevice? = null, val error: String = "not_found", val message: String = "")
