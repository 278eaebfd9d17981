package app.audio

/** The fade clock of [GainFadeController]: monotonic nanoseconds. */
object ClockSource : () -> Long {
    override fun invoke(): Long = System.nanoTime()
}
