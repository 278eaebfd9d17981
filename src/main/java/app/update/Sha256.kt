package app.update

import java.io.File
import java.security.MessageDigest

/**
 * Lower-case hex digest without surrounding blanks or a "sha256:" prefix (the form release
 * assets report), so digests from version.json, a release and a file compare as strings.
 */
fun normalizeSha256Hex(value: String): String = value.trim().lowercase().removePrefix("sha256:").trim()

/** Whether this is a normalized SHA-256 digest: 64 lower-case hex digits. */
fun String.isValidSha256Hex(): Boolean = length == 64 && all { it in '0'..'9' || it in 'a'..'f' }

/** SHA-256 of the file's bytes as lower-case hex. */
fun computeSha256(file: File): String {
    val digest = MessageDigest.getInstance("SHA-256")
    file.inputStream().use { input ->
        val buffer = ByteArray(64 * 1024)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}
