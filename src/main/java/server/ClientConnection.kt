package server

import android.util.Log
import app.bluetooth.sendFramedMessage
import app.crypto.NoiseHandshakeState
import app.crypto.NoiseSession
import app.crypto.readFirstMessage
import app.crypto.split
import app.crypto.writeSecondMessage
import app.noise.NoiseMacException
import com.example.esphomeproto.api.DeviceInfoResponse
import com.google.protobuf.MessageLite
import com.google.protobuf.Parser
import elsabex.registry.MessageRegistry
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

private const val TAG = "ClientConnection"

/**
 * One client socket of the device API. Without [encryptionKey] frames are plaintext (0x00, varint
 * length, varint type, payload); with it the Noise handshake runs first and every frame is 0x01,
 * a big-endian u16 length and a Noise-encrypted (u16 type, u16 length, payload).
 */
class ClientConnection(
    val socket: Socket,
    val encryptionKey: ByteArray?,
    val deviceInfo: DeviceInfoResponse,
    val scope: CoroutineScope,
) : AutoCloseable {
    val closed = AtomicBoolean(false)

    /** The input side; null when the socket's streams could not be had ([failure] says why). */
    var transport: InputStream? = null
    var failure: Throwable? = null

    @Volatile
    var noiseSession: NoiseSession? = null

    /** Set by the first encrypted frame from the client after the handshake. */
    @Volatile
    var receivedFirstFrame = false

    private val incoming = Channel<MessageLite>(Channel.UNLIMITED)
    private val writeLock = Mutex()
    private var reader: Job? = null

    init {
        try {
            socket.tcpNoDelay = true
            transport = BufferedInputStream(socket.getInputStream())
        } catch (e: IOException) {
            failure = e
        }
    }

    val outputStream: OutputStream
        get() = socket.getOutputStream()

    fun debugPeer(): String = socket.remoteSocketAddress?.toString() ?: "unknown"

    /** Starts reading; the messages come out of [receive]. */
    fun open() {
        reader = scope.launch {
            try {
                readMessages().collect { incoming.send(it) }
                incoming.close()
            } catch (e: Throwable) {
                incoming.close(e)
            }
        }
    }

    /** The next message of the client, or null once the connection has ended. */
    suspend fun receive(): MessageLite? {
        if (reader == null) return null
        val result = incoming.receiveCatching()
        result.exceptionOrNull()?.let { throw it }
        return result.getOrNull()
    }

    /** Handshake (with a key), then every message of the client until the socket ends. */
    fun readMessages(): Flow<MessageLite> = flow {
        try {
            if (encryptionKey != null && noiseSession == null) handshake(encryptionKey)
            while (true) {
                emit(decodeNext())
            }
        } catch (e: NoiseMacException) {
            throw IOException("Noise transport MAC failure", e)
        } catch (e: Exception) {
            // After close, a failing read is the end of the connection, not an error.
            if (!closed.get()) throw e
        }
    }.catch { e ->
        if (e is IOException) {
            if (!closed.get()) {
                if (noiseSession != null && e.message == "EOF reading indicator") {
                    Log.w(TAG, "Peer closed after Noise handshake, before the next API frame")
                } else {
                    Log.e(TAG, "IOException reading from socket: ${e.message}", e)
                }
            } else {
                Log.d(TAG, "Connection closed (expected)")
            }
        } else {
            Log.e(TAG, "Non-IO error in readMessages", e)
            throw e
        }
    }.flowOn(Dispatchers.IO)

    /** Reads frames until one carries a known message type and returns that message. */
    fun decodeNext(): MessageLite {
        @Suppress("UNCHECKED_CAST")
        val parsers = MessageRegistry.parsersById as Map<Int, Parser<*>>
        while (true) {
            val type: Int
            val payload: ByteArray
            val session = noiseSession
            if (session != null) {
                val plain = session.receiveCipher!!.decrypt(readNoiseFrame())
                receivedFirstFrame = true
                if (plain.size < 4) throw IOException("Noise frame too short")
                type = ((plain[0].toInt() and 0xff) shl 8) or (plain[1].toInt() and 0xff)
                val length = ((plain[2].toInt() and 0xff) shl 8) or (plain[3].toInt() and 0xff)
                if (length > plain.size - 4) throw IOException("Noise frame length $length exceeds data")
                payload = plain.copyOfRange(4, 4 + length)
            } else {
                val input = transport ?: throw IOException("No transport")
                val indicator = input.read()
                if (indicator < 0) throw EOFException("EOF reading indicator")
                if (indicator != 0) throw IOException("Bad indicator byte $indicator")
                val length = readVarint(input)
                type = readVarint(input)
                payload = readFully(input, length)
            }
            val parser = parsers[type]
            if (parser == null) {
                Log.w(TAG, "Ignoring message of unknown type $type")
                continue
            }
            return parser.parseFrom(payload) as MessageLite
        }
    }

    /** Server side of the handshake: client hello, server hello, then the two Noise messages. */
    private fun handshake(key: ByteArray) {
        val hello = readNoiseFrame()
        val prologue = "NoiseAPIInit".toByteArray(Charsets.UTF_8) +
            byteArrayOf((hello.size ushr 8).toByte(), hello.size.toByte()) + hello
        val serverHello = ByteArrayOutputStream()
        serverHello.write(1)
        serverHello.write(deviceInfo.name.toByteArray(Charsets.UTF_8))
        serverHello.write(0)
        serverHello.write(deviceInfo.macAddress.toByteArray(Charsets.UTF_8))
        serverHello.write(0)
        writeFrame(serverHello.toByteArray())
        val init = readNoiseFrame()
        if (init.isEmpty() || init[0].toInt() != 0) {
            writeFrame(byteArrayOf(1) + "Bad handshake packet".toByteArray(Charsets.UTF_8))
            throw IOException("Bad Noise handshake packet")
        }
        val state = NoiseHandshakeState(key, prologue)
        try {
            state.readFirstMessage(init.copyOfRange(1, init.size))
        } catch (e: NoiseMacException) {
            writeFrame(byteArrayOf(1) + "Handshake MAC failure".toByteArray(Charsets.UTF_8))
            throw e
        }
        writeFrame(byteArrayOf(0) + state.writeSecondMessage())
        noiseSession = state.split()
    }

    private fun readNoiseFrame(): ByteArray {
        val input = transport ?: throw IOException("No transport")
        val indicator = input.read()
        if (indicator < 0) throw EOFException("EOF reading indicator")
        if (indicator != 1) throw IOException("Bad indicator byte $indicator")
        val header = readFully(input, 2)
        return readFully(input, ((header[0].toInt() and 0xff) shl 8) or (header[1].toInt() and 0xff))
    }

    private fun readVarint(input: InputStream): Int {
        var result = 0
        var shift = 0
        while (true) {
            val b = input.read()
            if (b < 0) throw EOFException("EOF reading varint")
            result = result or ((b and 0x7f) shl shift)
            if (b and 0x80 == 0) return result
            shift += 7
            if (shift > 28) throw IOException("Varint too long")
        }
    }

    private fun readFully(input: InputStream, length: Int): ByteArray {
        val data = ByteArray(length)
        var read = 0
        while (read < length) {
            val n = input.read(data, read, length - read)
            if (n < 0) throw EOFException("EOF reading frame")
            read += n
        }
        return data
    }

    fun writeVarint(out: ByteArrayOutputStream, value: Int) {
        var v = value
        while (v and 0x7f.inv() != 0) {
            out.write((v and 0x7f) or 0x80)
            v = v ushr 7
        }
        out.write(v)
    }

    /** One Noise frame: 0x01, u16 length, the data, in a single write. */
    fun writeFrame(data: ByteArray) {
        val frame = ByteArray(3 + data.size)
        frame[0] = 1
        frame[1] = (data.size ushr 8).toByte()
        frame[2] = data.size.toByte()
        data.copyInto(frame, 3)
        synchronized(this) {
            outputStream.write(frame)
            outputStream.flush()
        }
    }

    /** Frames and writes one message (app.bluetooth's sendFramedMessage); see the class comment for the two framings. */
    suspend fun sendMessage(message: MessageLite) = writeLock.withLock {
        withContext(Dispatchers.IO) { sendFramedMessage(this@ClientConnection, message) }
    }

    /** Idempotent: stops the reader and closes the socket once. */
    override fun close() {
        if (!closed.compareAndSet(false, true)) return
        reader?.cancel()
        incoming.close()
        try {
            socket.close()
        } catch (e: IOException) {
            Log.d(TAG, "Error closing socket: ${e.message}")
        }
    }
}
