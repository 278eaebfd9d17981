package app.ava.work

/** One device of HA's device registry, reduced to what the ElsaBex entry lookup reads. */
data class ElsabexDeviceInfo(
    val id: String,
    val viaDeviceId: String?,
    val primaryEntryId: String?,
    val entryIds: List<String>,
    val identifiers: List<Pair<String, String>>,
    val connections: List<Pair<String, String>>,
)
