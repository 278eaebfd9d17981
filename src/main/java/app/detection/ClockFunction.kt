package app.detection

/** Clock source returning [System.currentTimeMillis]. */
object ClockFunction : () -> Long {
    /**
     * Wall-clock milliseconds; values jump if the system time is changed.
     */
    override fun invoke(): Long = System.currentTimeMillis()
}
