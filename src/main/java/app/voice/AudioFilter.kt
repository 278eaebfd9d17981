package app.voice

/**
 * An outgoing stream that [VoiceStreamStarter.startVoiceStream] started: who sends it ([tag], the
 * device id, and [name]), to which [devices], as a voice message or a call ([kind]).
 */
internal class AudioFilter(val tag: String, val name: String, val devices: List<VoiceDevice>, val kind: ActionType)
