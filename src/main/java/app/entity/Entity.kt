package app.entity

import com.google.protobuf.MessageLite
import kotlinx.coroutines.flow.Flow

/**
 * An entity of the device API: it describes itself on ListEntitiesRequest, answers the commands
 * addressed to its [key] and reports its state.
 */
interface Entity {
    val key: Int

    /** The answers to one message from the client; empty when the message is not for this entity. */
    fun handleMessage(message: MessageLite): Flow<MessageLite>

    /** The entity's state messages, as they change. */
    fun getStateFlow(): Flow<MessageLite>
}
