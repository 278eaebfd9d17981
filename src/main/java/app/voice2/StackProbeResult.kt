package app.voice2

/** What [BluetoothController.probeStack] found of the Bluetooth stack while the proxy scan was quiet. */
enum class StackProbeResult {
    /** The stack gives no scanner or fails it: only a restart of the Bluetooth process helps. */
    DEAD,

    /** The stack refuses to register another scanner of this app. */
    REGISTRATION_REFUSED,

    /** The probe's scan runs and hears nothing: the surroundings are quiet. */
    HEALTHY,

    /** The probe's scan hears advertisements that the proxy scan missed: that session is stuck. */
    SCAN_WEDGED,
}
