package crypto

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * HKDF over HMAC-SHA256 as Noise uses it: the temporary key is HMAC(chainingKey, input key
 * material), and output i (from 1) is HMAC(tempKey, output(i-1) || i).
 */
object Hkdf {
    @JvmStatic
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun derive(chainingKey: ByteArray, outputs: Int, inputKeyMaterial: ByteArray): Array<ByteArray> {
        val tempKey = hmac(chainingKey, inputKeyMaterial)
        var previous = ByteArray(0)
        return Array(outputs) { index ->
            previous = hmac(tempKey, previous + (index + 1).toByte())
            previous
        }
    }

    private fun hmac(key: ByteArray, data: ByteArray): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return mac.doFinal(data)
    }
}
