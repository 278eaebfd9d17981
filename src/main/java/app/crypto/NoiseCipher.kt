package app.crypto

import app.noise.NoiseMacException
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * One direction of a Noise session: ChaCha20-Poly1305 with a 64-bit counter nonce (four zero
 * bytes, then the counter little-endian), as the ChaChaPoly cipher of Noise_NNpsk0 fixes it.
 */
class NoiseCipher(private val key: ByteArray, nonce: Long = 0L) {
    var nonce: Long = nonce
        private set

    fun encrypt(plaintext: ByteArray, ad: ByteArray = ByteArray(0)): ByteArray =
        run(Cipher.ENCRYPT_MODE, plaintext, ad)

    fun decrypt(ciphertext: ByteArray, ad: ByteArray = ByteArray(0)): ByteArray = try {
        run(Cipher.DECRYPT_MODE, ciphertext, ad)
    } catch (e: AEADBadTagException) {
        throw NoiseMacException("Noise MAC check failed", e)
    }

    private fun run(mode: Int, data: ByteArray, ad: ByteArray): ByteArray {
        val iv = ByteArray(12)
        for (i in 0 until 8) iv[4 + i] = (nonce ushr (8 * i)).toByte()
        val cipher = Cipher.getInstance("ChaCha20-Poly1305")
        cipher.init(mode, SecretKeySpec(key, "ChaCha20"), IvParameterSpec(iv))
        if (ad.isNotEmpty()) cipher.updateAAD(ad)
        val out = cipher.doFinal(data)
        nonce++
        return out
    }
}

/** The two ciphers a finished handshake gives; a side sends with one and reads with the other. */
class NoiseSession(val sendCipher: NoiseCipher?, val receiveCipher: NoiseCipher?)
