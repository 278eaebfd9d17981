package app.voice

/** The ringback tone of the outgoing call that rings, while it rings. */
object RingbackPlayer {
    @Volatile var current: CuePlayer? = null

    fun stop() {
        synchronized(this) {
            current?.stop()
            current = null
        }
    }
}
