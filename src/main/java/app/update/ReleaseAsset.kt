package app.update

/**
 * One release of the release list (GitHub's releases API form): its tag, title, notes, whether it
 * is a pre-release, and its files, among them the APK that the update entity installs.
 */
data class ReleaseAsset(
    val tagName: String,
    val title: String,
    val notes: String?,
    val prerelease: Boolean,
    val assets: List<GitHubAsset>,
) {
    val name: String get() = title.ifBlank { tagName }

    /** The release's APK, or null when it has none. */
    fun apkAsset(): GitHubAsset? = assets.firstOrNull { AppUpdater.isSafeUpdaterAssetName(it.name) }

    /** Stands for a blank tag: the APK's file name without ".apk", else the title. */
    fun fallbackTagName(): String = apkAsset()?.name?.removeSuffix(".apk") ?: title
}
