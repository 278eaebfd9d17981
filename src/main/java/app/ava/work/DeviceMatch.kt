package app.ava.work

/** This device's config entry ([entityId] holds the entry id) and its device registry id. */
data class DeviceMatch(
    val entityId: String,
    val deviceId: String?,
)
