package app.voice

/**
 * UDP ports of the intercom: command datagrams (JSON envelopes and text notices) go to
 * [OP_PORT], audio packets to [AUDIO_PORT].
 */
object DatagramProtocol {
    const val OP_PORT = 19848
    const val AUDIO_PORT = 19849
}
