/*
 * Two independent helpers: a TCP check that tries a connect twice with a 1.5 s timeout, and a
 * cover loader that downloads an image, decodes it downsampled in RGB_565 and caches it under the
 * key limit|address.
 */
package app.voice2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.overlay.OverlayRail
import app.ava.util.AvaSupport
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL

suspend fun probeEndpoint(address: String, port: Int): Boolean {
    repeat(2) { i ->
        try {
            Socket().use { s -> s.connect(InetSocketAddress(address, port), 1500) }
            // repeat is inline, so this return leaves probeEndpoint on the first successful
            // connect.
            return true
        } catch (e: Exception) {
            Log.w(
                "VoiceSatelliteStateMachine",
                "TTS endpoint probe failed (attempt ${i + 1}): $address:$port ${e.message}",
            )
        }
    }
    return false
}

suspend fun loadCover(address: String, limit: Int): Bitmap? {
    val cache = OverlayRail.coverCache
    val key = "$limit|$address"
    // A cached bitmap that has been recycled is ignored, and the image is fetched again.
    cache[key]?.let { cached -> if (cached.isRecycled) null else return cached }
    return try {
        val bytes = (URL(address).openConnection() as HttpURLConnection).run {
            connectTimeout = 8000
            readTimeout = 8000
            instanceFollowRedirects = true
            inputStream.use { stream -> AvaSupport.readAllBytes(stream) }
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        // BitmapFactory reports -1 when the bounds cannot be read, and clamping keeps the halving
        // loop on positive sizes.
        var w = bounds.outWidth.coerceAtLeast(1)
        var h = bounds.outHeight.coerceAtLeast(1)
        var sample = 1
        // Halves while both sides stay at least limit: 1000x800 with limit 200 gives 500x400, then
        // 250x200, so sample is 4.
        while (w / 2 >= limit && h / 2 >= limit) {
            w /= 2
            h /= 2
            sample *= 2
        }
        val opts = BitmapFactory.Options().apply {
            inSampleSize = sample
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        // A failed decode returns null and is not cached.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts)?.also { bmp ->
            cache.put(key, bmp)
        }
    } catch (e: Exception) {
        Log.w("JalnoViaOverlayRail", "playlist cover decode failed: $address", e)
        null
    }
}
