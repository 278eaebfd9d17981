package app.crypto

import crypto.Hkdf
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey

class NoiseHandshakeState @Throws(NoSuchAlgorithmException::class) constructor(psk: ByteArray, prologue: ByteArray) {
    var localEphemeral: ByteArray? = null
    var localPrivateKey: PrivateKey? = null
    var remoteEphemeral: ByteArray? = null

    var initiator: Boolean = false
    var cipherKey: ByteArray? = null
    var nonce: Long = 0L

    var chainingKey: ByteArray
    var handshakeHash: ByteArray
    /**
     * Copied so later changes to the caller's array do not alter the key.
     */
    val psk = psk.copyOf()

    var handshakeComplete = false
    var ready = false

    init {
        // A PSK of the wrong size fails construction before any other state is built.
        require(psk.size == 32) { "Noise PSK must be 32 bytes" }

        val protocolBytes = PROTOCOL_NAME

        // A protocol name of up to 32 bytes is zero-padded to 32 bytes, a longer one is hashed.
        chainingKey = if (protocolBytes.size <= 32) {
            protocolBytes.copyOf(32)
        } else {
            MessageDigest.getInstance("SHA-256").digest(protocolBytes)
        }

        // Both start from the same 32 bytes, and the copy keeps them as separate arrays.
        handshakeHash = chainingKey.copyOf()

        // Mix in the prologue
        mixKey(prologue)
    }

    /**
     * Replaces the chaining key with SHA-256(chainingKey || data).
     */
    @Throws(NoSuchAlgorithmException::class)
    fun mixKey(data: ByteArray) {
        // CK' = HASH(CK || data)
        val input = chainingKey + data
        val output = MessageDigest.getInstance("SHA-256").digest(input)
        chainingKey = output
    }

    /**
     * Derives a new handshake hash and the cipher key from the handshake hash and the given data,
     * and resets the nonce.
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun setCipherKeys(data: ByteArray) {
        val keys = Hkdf.derive(handshakeHash, 2, data)
        handshakeHash = keys[0]
        cipherKey = keys[1]
        // Each new cipher key restarts its nonce count at zero.
        nonce = 0L
    }

    companion object {
        val PROTOCOL_NAME = "Noise_NNpsk0_25519_ChaChaPoly_SHA256".toByteArray(Charsets.UTF_8)
    }
}
