package app.voice

/**
 * What the call card's controls do to its call. The card of a connected call runs [answer] from
 * its control panel, whose button is the hang-up row: the call is answered by ending it.
 */
class VoiceCallActions {
    fun answer(call: VoiceCallSession) {
        call.stop()
    }
}
