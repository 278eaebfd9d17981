/*
 * Builds the JSON description of this client that advertises its roles, audio formats, buffer size
 * and artwork sizes, and also holds small conversion helpers. In buildClientInfo a single
 * JSONObject is created and filled in place, because each JSONObject.put returns the same object.
 * The format list depends on a chosen audio MIME type or, for "automatic", on
 * BackupOptionsSerializer's defaults and full catalogue. The other helpers are independent: hex
 * encoding, array widening, TLS name lookup, permission lists and a one-element set.
 */
package app.media

import android.content.Context
import android.os.Build
import common.JsonObjects
import okhttp3.TlsVersion
import velravo.FormatSpec
import velravo.BackupOptionsSerializer
import java.io.Serializable
import java.util.Collections
import org.json.JSONArray
import org.json.JSONObject

object AppUtils {

    /**
     * The requiresPairing flag picks the smaller buffer and artwork sizes. The alwaysShowAudio
     * flag adds client_id, version 1 and a second copy of the player support block.
     */
    fun buildClientInfo(context: Context, clientId: String, clientName: String, requiresPairing: Boolean, audioMimeType: String, alwaysShowAudio: Boolean): JSONObject {
        // Falls back to "" if the package lookup throws or versionName is null, so the
        // software_version field is always a string.
        val packageManagerVersionName: String =
            runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "" }
                .getOrDefault("")

        val softwareVersion = JsonObjects.ofOne("name", clientName)
        if (alwaysShowAudio) {
            softwareVersion.put("client_id", clientId)
            softwareVersion.put("version", 1)
        }


        softwareVersion.put(
            "device_info",
            JSONObject()
                .put("product_name", Build.MODEL)
                .put("manufacturer", Build.MANUFACTURER)
                .put("software_version", packageManagerVersionName)
        )
        // resetMimeType refers to the same object as softwareVersion, so every later put also goes
        // into softwareVersion.
        val resetMimeType = softwareVersion.put(
            "supported_roles",
            JSONArray()
                .put("player@v1")
                .put("metadata@v1")
                .put("controller@v1")
                .put("artwork@v1")
        ).put("trust_level", "none").put("unpaired_access", JSONObject().put("enabled", true))
        val normalizeAudioFormat = BackupOptionsSerializer.normalize(audioMimeType)
        val i = if (requiresPairing) 5000000 else 4000000
        val str4 = BackupOptionsSerializer.normalize(normalizeAudioFormat)
        val jSONArray = JSONArray()
        // A specific format gives at most one entry, and an unparsable one leaves
        // supported_formats empty. For "automatic", the fallback defaults come first (when
        // useFallback is true) and then all formats.
        val specs: List<FormatSpec> = if (str4 != "automatic") {
            val format = BackupOptionsSerializer.parseFormat(str4)
            if (format != null) {
                listOf(format)
            } else {
                emptyList()
            }
        } else {
            mutableListOf<FormatSpec>().apply {
                if (BackupOptionsSerializer.useFallback()) {
                    addAll(BackupOptionsSerializer.defaults)
                }
                addAll(BackupOptionsSerializer.allFormats())
            }
        }

        for (s in specs) {
            jSONArray.put(BackupOptionsSerializer.toJson(s))
        }

        val jSONArray2 = JSONObject()
            .put("supported_formats", jSONArray)
            .put("buffer_capacity", i)
            .put("supported_commands", JSONArray().put("volume").put("mute"))
        resetMimeType.put("player@v1_support", jSONArray2)
        // Both keys get the same JSONObject instance, not a copy.
        if (alwaysShowAudio) {
            resetMimeType.put("player_support", jSONArray2)
        }
        resetMimeType.put("controller@v1_support", JSONObject())
        // Square artwork edge in pixels, for example 256x256 when pairing is required.
        val i2 = if (requiresPairing) 256 else 384
        resetMimeType.put(
            "artwork@v1_support",
            JSONObject().put(
                "channels",
                JSONArray().put(
                    JsonObjects.ofTwo("source", "album", "format", "jpeg")
                        .put("media_width", i2)
                        .put("media_height", i2)
                )
            )
        )
        return resetMimeType
    }

    /**
     * Writes two lowercase hex digits per byte. Negative bytes print as their unsigned value, so
     * byte -1 gives "ff" and [1, -1] gives "01ff".
     */
    fun bytesToHex(bArr: ByteArray): String {
        val sb = StringBuilder(bArr.size * 2)
        for (b in bArr) {
            val upperCase = String.format("%02x", b)
            sb.append(upperCase)
        }
        return sb.toString()
    }


    /**
     * An IntArray is copied into a new widened array, while a LongArray is returned as the same
     * instance. Any other Serializable gives null.
     */
    fun toLongArray(serializable: Serializable): LongArray? {
        if (serializable is IntArray) {
            return serializable.map { it.toLong() }.toLongArray()
        }
        if (serializable is LongArray) {
            return serializable
        }
        return null
    }

    /**
     * Maps the Java security provider names to OkHttp constants. Any other spelling, including
     * case differences, throws.
     */
    fun parseTlsVersion(javaName: String): TlsVersion {
        return when (javaName) {
            "SSLv3" -> TlsVersion.SSL_3_0
            "TLSv1" -> TlsVersion.TLS_1_0
            "TLSv1.1" -> TlsVersion.TLS_1_1
            "TLSv1.2" -> TlsVersion.TLS_1_2
            "TLSv1.3" -> TlsVersion.TLS_1_3
            else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
        }
    }



    /**
     * The order is fixed: RECORD_AUDIO if requested, then POST_NOTIFICATIONS on API 33+, then
     * CAMERA. For example, includeAudio=true on API 34 gives three entries.
     */
    fun requiredPermissions(includeAudio: Boolean): Array<String> {
            return buildList {
                if (includeAudio) {
                    add("android.permission.RECORD_AUDIO")
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    add("android.permission.POST_NOTIFICATIONS")
                }
                add("android.permission.CAMERA")
            }.toTypedArray()
        }


    /**
     * Returns an immutable set, so add or remove on it throws UnsupportedOperationException.
     */
    fun <T> singletonSet(element: T): Set<T> {
        val set: Set<T> = Collections.singleton(element)
        return set
    }

}
