package app.crypto

import crypto.Hkdf
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.KeyAgreement

// The two messages of Noise_NNpsk0 (-> psk, e; <- e, ee) on a NoiseHandshakeState. The state keeps
// the running hash in chainingKey (mixKey is the hash mix) and the HKDF chain in handshakeHash
// (setCipherKeys is the key mix).

/** X.509 header of a raw 32-byte X25519 public key. */
private val X25519_HEADER = byteArrayOf(0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x6e, 0x03, 0x21, 0x00)

/** The psk token: the PSK goes into both the key chain and the hash. */
private fun NoiseHandshakeState.mixPsk() {
    val keys = Hkdf.derive(handshakeHash, 3, psk)
    handshakeHash = keys[0]
    mixKey(keys[1])
    cipherKey = keys[2]
    nonce = 0L
}

private fun NoiseHandshakeState.encryptAndHash(plaintext: ByteArray): ByteArray {
    val key = cipherKey
    val out = if (key == null) plaintext else NoiseCipher(key, nonce).encrypt(plaintext, chainingKey).also { nonce++ }
    mixKey(out)
    return out
}

private fun NoiseHandshakeState.decryptAndHash(ciphertext: ByteArray): ByteArray {
    val key = cipherKey
    val out = if (key == null) ciphertext else NoiseCipher(key, nonce).decrypt(ciphertext, chainingKey).also { nonce++ }
    mixKey(ciphertext)
    return out
}

/** The e token: a new ephemeral key pair whose public half is sent. */
private fun NoiseHandshakeState.writeEphemeral(): ByteArray {
    val pair = KeyPairGenerator.getInstance("X25519").generateKeyPair()
    val encoded = pair.public.encoded
    val raw = encoded.copyOfRange(encoded.size - 32, encoded.size)
    localEphemeral = raw
    localPrivateKey = pair.private
    mixKey(raw)
    setCipherKeys(raw)
    return raw
}

private fun NoiseHandshakeState.readEphemeral(message: ByteArray): ByteArray {
    require(message.size >= 32) { "Noise handshake message too short" }
    val raw = message.copyOfRange(0, 32)
    remoteEphemeral = raw
    mixKey(raw)
    setCipherKeys(raw)
    return message.copyOfRange(32, message.size)
}

private fun dh(local: PrivateKey, remote: ByteArray): ByteArray {
    val agreement = KeyAgreement.getInstance("X25519")
    agreement.init(local)
    // The provider that took the private key makes the public one, so that it accepts its type.
    val remoteKey: PublicKey = KeyFactory.getInstance("X25519", agreement.provider).generatePublic(X509EncodedKeySpec(X25519_HEADER + remote))
    agreement.doPhase(remoteKey, true)
    return agreement.generateSecret()
}

/** Initiator: the first message (psk, e) with an empty payload. */
fun NoiseHandshakeState.writeFirstMessage(): ByteArray {
    initiator = true
    mixPsk()
    val e = writeEphemeral()
    return e + encryptAndHash(ByteArray(0))
}

/** Responder: reads the first message; a wrong PSK fails here with a NoiseMacException. */
fun NoiseHandshakeState.readFirstMessage(message: ByteArray) {
    initiator = false
    mixPsk()
    decryptAndHash(readEphemeral(message))
}

/** Responder: the second message (e, ee); the handshake is complete afterwards. */
fun NoiseHandshakeState.writeSecondMessage(): ByteArray {
    val e = writeEphemeral()
    setCipherKeys(dh(localPrivateKey!!, remoteEphemeral!!))
    val out = e + encryptAndHash(ByteArray(0))
    handshakeComplete = true
    return out
}

/** Initiator: reads the second message; the handshake is complete afterwards. */
fun NoiseHandshakeState.readSecondMessage(message: ByteArray) {
    val rest = readEphemeral(message)
    setCipherKeys(dh(localPrivateKey!!, remoteEphemeral!!))
    decryptAndHash(rest)
    handshakeComplete = true
}

/** The transport ciphers of a finished handshake: the initiator sends with the first key. */
fun NoiseHandshakeState.split(): NoiseSession {
    check(handshakeComplete) { "handshake is not finished" }
    val keys = Hkdf.derive(handshakeHash, 2, ByteArray(0))
    ready = true
    val first = NoiseCipher(keys[0])
    val second = NoiseCipher(keys[1])
    return if (initiator) NoiseSession(first, second) else NoiseSession(second, first)
}
