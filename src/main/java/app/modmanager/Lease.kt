/*
 * Holds a token tied to one mod id, a generation number and an expiry time in milliseconds.
 */
package app.modmanager

data class Lease(val token: String, val modId: String, val generation: Long, val expiresAtMs: Long)
