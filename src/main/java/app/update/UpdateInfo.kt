package app.update

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from the serialized payload; they then fall back to empty or
 * zero.
 */
@Serializable
data class UpdateInfo(
    val versionCode: Int,
    val versionName: String,
    val downloadUrl: String,
    val changelog: String = "",
    val forceUpdate: Boolean = false,
    val sha256: String = "",
    val sizeBytes: Long = 0L,
    val assetName: String = ""
) {
    companion object
}
