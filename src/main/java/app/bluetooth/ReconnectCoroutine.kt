/*
 * Reconnecting means calling resetConnection with the given reason and true.
 */
package app.bluetooth

private suspend fun BleConnectionManager.reconnectCoroutine(connection: GattConnection, reason: String) {
    resetConnection(connection, reason, true)
}
