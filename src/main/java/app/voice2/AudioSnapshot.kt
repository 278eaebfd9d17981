/*
 * Holds a list of audio frames, their total byte count and an optional start offset.
 */
package app.voice2

import com.google.protobuf.ByteString

data class AudioSnapshot(
    val frames: kotlin.collections.List<ByteString>,
    val bytes: Int,
    val legacyStart: Int?
) {
    override fun toString(): String = "Snapshot(frames=$frames, bytes=$bytes, legacyStart=$legacyStart)"
}
