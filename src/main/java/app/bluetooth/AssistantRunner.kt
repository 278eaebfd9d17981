package app.bluetooth

/**
 * Exclusive use of the Bluetooth radio by an assistant session: while one is active the satellite's scans drop their
 * results ([app.voice2.VoiceScanCallback]) and the presence manager is not started ([app.voice2.BluetoothScanProvider]);
 * a simulated run skips the scan loops' checks.
 */
object AssistantRunner {
    @Volatile
    @JvmField
    var active = false

    /** The radio is held exclusively (the proxy scan hardware is stopped meanwhile). */
    @Volatile
    @JvmField
    var exclusive = false

    @Volatile
    @JvmField
    var simulated = false

    /** Whether a session holds the radio, as the proxy scan's watchdog asks it. */
    val isRunning: Boolean get() = active

    /** The session ends: the radio is free again. */
    @JvmStatic
    fun endSession() {
        active = false
        exclusive = false
    }
}
