package crypto

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The HKDF of the Noise protocol framework over HMAC-SHA256: one extract with the chaining key as
 * salt, then up to three 32-byte outputs, each chained to the one before.
 */
object Hkdf {
    @JvmStatic
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun derive(chainingKey: ByteArray, outputs: Int, inputKeyMaterial: ByteArray): Array<ByteArray> {
        require(outputs in 1..3) { "HKDF gives 1 to 3 outputs" }
        val tempKey = hmac(chainingKey, inputKeyMaterial)
        val result = ArrayList<ByteArray>(outputs)
        var previous = ByteArray(0)
        for (i in 1..outputs) {
            previous = hmac(tempKey, previous + i.toByte())
            result.add(previous)
        }
        return result.toTypedArray()
    }

    private fun hmac(key: ByteArray, data: ByteArray): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return mac.doFinal(data)
    }
}
