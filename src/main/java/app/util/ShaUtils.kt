package app.util

import android.content.Context

/** SHA-256 digests as the update checks compare them, and the installed build's recorded digest. */
object ShaUtils {
    /** Trimmed, lower-case hex without a leading "sha256:"; null gives "". */
    @JvmStatic
    fun normalizeSha(sha: String?): String = sha.orEmpty().trim().lowercase().removePrefix("sha256:")

    /** The digest recorded for the installed APK, or null when none of 64 characters is stored. */
    @JvmStatic
    fun baselineSha(context: Context): String? = storedSha(context, "installed_apk_sha256")

    /** The digest recorded from the stable channel's version.json, or null. */
    @JvmStatic
    fun fallbackBaselineSha(context: Context): String? = storedSha(context, "stable_json_sha256")

    private fun storedSha(context: Context, key: String): String? =
        context.applicationContext.getSharedPreferences("ava_update_artifact", Context.MODE_PRIVATE)
            .getString(key, null)?.let(::normalizeSha)?.takeIf { it.length == 64 }
}
