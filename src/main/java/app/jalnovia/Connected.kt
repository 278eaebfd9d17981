/*
 * Connection state that carries the server version string it was created with.
 */
package app.jalnovia

data class Connected(val serverVersion: String) : ConnectionState()
