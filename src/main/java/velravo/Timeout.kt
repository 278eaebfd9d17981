/*
 * A ConnectionEvent carrying one candidate ClientSocketHandle.
 */
package velravo

data class Timeout(val candidate: ClientSocketHandle) : ConnectionEvent()
