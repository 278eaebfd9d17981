/*
 * Publishes JPEG frames as a camera entity. Frames pushed through pushJpegFrame land in frameSink,
 * which keeps only the latest one. A CameraImageRequest sets ready from its stream flag and, if
 * single is set, sends the latest frame once. getStateFlow forwards frames only while ready is
 * true. Both paths split each frame into CameraImageResponse chunks through emitJpegChunks.
 */
package app.entity

import api.messages.EntityCategory
import com.example.esphomeproto.api.CameraImageRequest
import com.example.esphomeproto.api.CameraImageResponse
import com.example.esphomeproto.api.ListEntitiesCameraResponse
import com.example.esphomeproto.api.ListEntitiesRequest
import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class CameraEntity(
    override val key: Int,
    val name: String,
    val objectId: String,
    val deviceClass: String,
    val entityCategory: EntityCategory,
) : Entity {
    companion object {
        // Sends the image as a series of 1024-byte chunks, the last one marked as done
        suspend fun FlowCollector<MessageLite>.emitJpegChunks(
            entity: CameraEntity,
            imageData: ByteArray
        ) {
            val chunkSize = 1024
            // A 2500-byte image yields chunks of 1024, 1024 and 452 bytes, and only the third has
            // done set. An empty image yields no chunks and emits nothing.
            val chunks = imageData.asList().chunked(chunkSize)
            chunks.forEachIndexed { i, chunk ->
                val response = CameraImageResponse.newBuilder()
                    .setKey(entity.key)
                    .setData(ByteString.copyFrom(chunk.toByteArray()))
                    .setDone(i == chunks.lastIndex)
                    .build()
                emit(response)
            }
        }
    }

    override fun handleMessage(message: MessageLite): Flow<MessageLite> = flow {
        when (message) {
            is ListEntitiesRequest -> emit(
                ListEntitiesCameraResponse.newBuilder()
                    .setObjectId(objectId)
                    .setKey(key)
                    .setName(name)
                    .setEntityCategory(entityCategory)
                    .build()
            )

            is CameraImageRequest -> {
                ready = message.stream
                if (message.single)
                    // With a replay of one, first() returns the latest pushed frame at once, or
                    // suspends until the first frame arrives.
                    emitJpegChunks(this@CameraEntity, frameSink.first())
            }
        }
    }

    @Volatile
    var ready = false
    /**
     * DROP_OLDEST means tryEmit in pushJpegFrame never suspends or fails. A new frame replaces one
     * not yet delivered instead of waiting for slow collectors. Frames that arrive while ready is
     * false are skipped, not queued.
     */
    val frameSink = MutableSharedFlow<ByteArray>(
        replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun pushJpegFrame(jpegData: ByteArray) {
        frameSink.tryEmit(jpegData)
    }

    override fun getStateFlow(): Flow<MessageLite> = flow {
        frameSink.collect { frame ->
            if (ready)
                emitJpegChunks(this@CameraEntity, frame)
        }
    }
}
