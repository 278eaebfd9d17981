package app.update

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Fields with defaults may be absent from the serialized payload; they then fall back to empty or
 * zero.
 */
@Serializable(with = UpdateInfoSerializer::class)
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
    /**
     * What [UpdateInfoSerializer] read: bit n of [seen] marks field n as present. The first three are
     * required; an absent other field takes its default.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int, versionCode: Int, versionName: String?, downloadUrl: String?, changelog: String?,
        forceUpdate: Boolean, sha256: String?, sizeBytes: Long, assetName: String?,
    ) : this(
        versionCode.also { if (seen and 7 != 7) throwMissingFieldException(seen, 7, UpdateInfoSerializer.descriptor) },
        versionName!!, downloadUrl!!,
        if (seen and 8 != 0) changelog!! else "",
        forceUpdate,
        if (seen and 32 != 0) sha256!! else "",
        sizeBytes,
        if (seen and 128 != 0) assetName!! else "",
    )

    companion object
}
