package app.entity

import api.messages.EntityCategory
import com.example.esphomeproto.api.ListEntitiesRequest
import com.example.esphomeproto.api.ListEntitiesTextSensorResponse
import com.example.esphomeproto.api.TextSensorStateResponse
import com.google.protobuf.MessageLite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Text sensor with a current value and a stream of update events.
 */
class TextSensorState(
    override val key: Int,
    val name: String,
    val objectId: String,
    val devClass: String,
    val category: EntityCategory,
    initialState: String = "",
    hasState: Boolean = true
) : Entity {

    /** Current value state. */
    val valueState = MutableStateFlow(initialState)

    /** Event-driven state updates. */
    val events = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * Volatile so collectors on other threads see the flag that update or restore set.
     */
    @Volatile
    var hasState: Boolean = hasState

    /** A ListEntitiesRequest gets the text sensor's description; other messages get nothing. */
    override fun handleMessage(message: MessageLite): Flow<MessageLite> = flow {
        if (message is ListEntitiesRequest) {
            emit(ListEntitiesTextSensorResponse.newBuilder().setObjectId(objectId).setKey(key).setName(name)
                .setDeviceClass(devClass).setEntityCategory(category).build())
        }
    }

    /** Responses for the current value and for each update event. */
    override fun getStateFlow(): Flow<TextSensorStateResponse> = merge(
        valueState.map { value ->
            TextSensorStateResponse.newBuilder()
                .setKey(key)
                .setState(value)
                .setMissingState(!hasState)
                .build()
        },
        events.map { value ->
            TextSensorStateResponse.newBuilder()
                .setKey(key)
                .setState(value)
                .setMissingState(!hasState)
                .build()
        }
    )

    /**
     * Update the text sensor value and notify subscribers.
     */
    fun update(value: String) {
        // Set before the new value is published, so responses built for it report missingState as
        // false.
        hasState = true
        valueState.value = value
        // The StateFlow drops a value equal to the current one; this event still sends it. tryEmit
        // never suspends: without subscribers the event is dropped, and with a slow subscriber and
        // a full buffer it may be dropped.
        events.tryEmit(value)
    }

    /**
     * Restore state without triggering event notifications.
     */
    fun restore(value: String) {
        hasState = true
        // Only the StateFlow changes, so restoring the current value sends nothing.
        valueState.value = value
    }
}
