/*
 * An asset record read and written by AssetSerializer; any missing field falls back to an empty
 * string or zero.
 */
package app.update

import kotlinx.serialization.Serializable

@Serializable(with = AssetSerializer::class)
data class GitHubAsset(
    val name: String = "",
    val browserDownloadUrl: String = "",
    val digest: String = "",
    val size: Long = 0L
) {
    override fun toString(): String =
        "Asset(name=$name, browserDownloadUrl=$browserDownloadUrl, digest=$digest, size=$size)"
}
