/*
 * Wraps a connection's stream in a 32 KiB buffer so that closing it also disconnects the
 * connection, even if closing throws.
 */
package com.example.ava.services

import java.io.BufferedInputStream
import java.io.InputStream
import java.net.HttpURLConnection

internal class ConnectionInputStream(
    private val connection: HttpURLConnection,
    stream: InputStream,
) : BufferedInputStream(stream, 32 * 1024) {
    override fun close() {
        try {
            super.close()
        } finally {
            connection.disconnect()
        }
    }
}
