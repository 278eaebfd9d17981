package velravo

import org.json.JSONObject

/** The stream formats a Velravo player can ask for; "" leaves the choice to the server. */
object BackupOptionsSerializer {
    val FORMATS: List<String> = listOf("flac", "opus", "pcm")

    /** Plain 16-bit PCM at 48 kHz, which every server streams: offered ahead of the others. */
    val defaults: List<FormatSpec> = listOf(FormatSpec(48000, "pcm", "pcm", "PCM 48 kHz", 16))

    /** A known format key in lower case, else "" (automatic). */
    fun normalizeFormat(value: String): String {
        val key = value.trim().lowercase()
        return if (key in FORMATS) key else ""
    }

    /** A known format key in lower case, else "automatic". */
    fun normalize(value: String): String = normalizeFormat(value).ifEmpty { "automatic" }

    /** The format of a known key at 48 kHz and 16 bits, else null. */
    fun parseFormat(key: String): FormatSpec? =
        normalizeFormat(key).takeIf { it.isNotEmpty() }
            ?.let { FormatSpec(48000, it, it, "${it.uppercase()} 48 kHz", 16) }

    /** Whether the automatic choice offers [defaults] first: the PCM fallback is always offered. */
    fun useFallback(): Boolean = true

    /** The compressed formats the client decodes, one for each key besides PCM. */
    fun allFormats(): List<FormatSpec> = FORMATS.filter { it != "pcm" }.mapNotNull { parseFormat(it) }

    /** The format as a hello lists it. */
    fun toJson(spec: FormatSpec): JSONObject =
        JSONObject().put("codec", spec.codec ?: spec.key).put("sample_rate", spec.sampleRate)
            .put("bit_depth", spec.bitDepth).put("channels", 2)
}
