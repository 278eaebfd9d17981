package app.widget

/** What a status row shows: whether work is under way, its progress, texts and the entry it belongs to. */
data class StatusModel(
    val active: Boolean,
    val hasPercent: Boolean,
    val percent: Float,
    val title: String,
    val subtitle: String,
    val detail: String,
    val label: String,
    val entryId: String,
)

/** Draws a [StatusModel]. */
fun interface StatusRenderer {
    fun render(model: StatusModel)
}
