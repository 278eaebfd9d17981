/*
 * Holds the release lookup result and turns it into a version label and notes text. versionWithSha
 * adds an 8-character sha suffix to the target's tag, or returns the given string unchanged.
 * buildNotes joins the target's notes, the stable notes when the tag differs, and showingBeta,
 * with "---" separators between them.
 */
package app.update

import app.util.ShaUtils

internal data class EntityNotes(
    val entityTarget: ReleaseAsset?,
    val stable: ReleaseAsset?,
    val beta: ReleaseAsset?,
    val softwareStableVersion: String,
    val entityHasUpdate: Boolean,
    val latestPublisherSha: String
) {

    /** Tag of the entity target with the first 8 sha characters appended, when a sha is known. */
    internal fun versionWithSha(
        showingBeta: String,
        installedSha: String
    ): String {
        // With no target or no pending update, the caller's string comes back untouched.
        val apkAsset = this.entityTarget
        if (apkAsset == null) {
            return showingBeta
        }
        if (!this.entityHasUpdate) {
            return showingBeta
        }
        // A blank tagName falls back to fallbackTagName().
        val tag = if (apkAsset.tagName.isBlank()) apkAsset.fallbackTagName() else apkAsset.tagName
        // The installed sha wins only when its normalized form has exactly 64 characters;
        // otherwise the APK asset's digest is used, and otherwise an empty string.
        val sha = ShaUtils.normalizeSha(installedSha).takeIf { it.length == 64 }
            ?: apkAsset.apkAsset()?.let { ShaUtils.normalizeSha(it.digest) }
            ?: ""
        // For example, tag "v1.2" with a sha starting "abcdef01" gives "v1.2.abcdef01", and a sha
        // shorter than 8 characters leaves just the tag.
        return if (sha.length >= 8) {
            "$tag.${sha.take(8)}"
        } else {
            tag
        }
    }

    internal fun buildNotes(showingBeta: String): String {
        val builder = StringBuilder()
        val stable = this.stable
        val entityTarget = this.entityTarget
        if (entityTarget != null) {
            appendReleaseNotes(builder, entityTarget)
            // Stable notes are added only when the stable tag differs from the target's, so the
            // same release is never printed twice.
            if (stable != null && stable.tagName != entityTarget.tagName) {
                builder.append('\n')
                builder.append("---")
                builder.append('\n')
                builder.append('\n')
                appendReleaseNotes(builder, stable)
            }
        } else if (stable != null) {
            appendReleaseNotes(builder, stable)
        } else {
            builder.append("_No installable GitHub APK found._\n")
        }
        // A non-blank showingBeta becomes the last section.
        if (!showingBeta.isBlank()) {
            builder.append('\n')
            builder.append("---")
            builder.append('\n')
            builder.append(showingBeta)
            builder.append('\n')
        }
        // trim removes the trailing newline left by the last section.
        return builder.toString().trim()
    }

    private fun appendReleaseNotes(
        entityTarget: StringBuilder,
        releaseAsset: ReleaseAsset
    ) {
        if (releaseAsset.title.length > 0) {
            entityTarget.append(releaseAsset.title)
            entityTarget.append('\n')
            entityTarget.append('\n')
        }
        // Null or whitespace-only notes are replaced by the placeholder line below.
        val releaseNotes = (releaseAsset.notes ?: "").trim()
        if (releaseNotes.length > 0) {
            entityTarget.append(releaseNotes)
            entityTarget.append('\n')
        } else {
            entityTarget.append("_No release notes on GitHub for this tag._")
            entityTarget.append('\n')
        }
    }
}
