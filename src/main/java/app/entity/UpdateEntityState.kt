/*
 * Immutable snapshot of an update entity's progress and versions. The defaults describe an idle
 * entity with no versions known.
 */
package app.entity

data class UpdateEntityState(
    val inProgress: Boolean = false,
    val hasProgress: Boolean = false,
    val progress: Float = 0f,
    val currentVersion: String = "",
    val latestVersion: String = "",
    val title: String = "",
    val releaseSummary: String = "",
    val releaseUrl: String = "",
    val errorMessage: String? = null,
)
