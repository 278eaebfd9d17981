package app.ava.work

/** An area's names (name first, then aliases) and the entities that lie in it. */
data class AreaEntry(
    val names: List<String>,
    val entityIds: List<String>,
)
