/*
 * Exposes an on/off switch. The listing sends the descriptor. A SwitchCommandRequest for this key
 * passes its requested state to action. getStateFlow reports each Boolean from getState.
 */
package app.entity

import api.messages.EntityCategory
import com.example.esphomeproto.api.ListEntitiesRequest
import com.example.esphomeproto.api.ListEntitiesSwitchResponse
import com.example.esphomeproto.api.SwitchCommandRequest
import com.example.esphomeproto.api.SwitchStateResponse
import com.google.protobuf.MessageLite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SwitchEntity(
    override val key: Int,
    val name: String,
    val objectId: String,
    val deviceClass: String,
    val getState: Flow<Boolean>,
    val entityCategory: EntityCategory,
    val switchAction: () -> Unit,
    val action: suspend (Boolean) -> Unit,
) : Entity {
    override fun handleMessage(message: MessageLite): Flow<MessageLite> = flow {
        // Commands for other keys and messages of other types are ignored. The requested state
        // reaches action unchanged. The reported state changes only when getState emits, not when
        // a command arrives.
        when (message) {
            is ListEntitiesRequest -> emit(
                ListEntitiesSwitchResponse.newBuilder()
                    .setObjectId(objectId)
                    .setKey(key)
                    .setName(name)
                    .setDeviceClass(deviceClass)
                    .setEntityCategory(entityCategory)
                    .build()
            )

            is SwitchCommandRequest -> if (message.key == key) action(message.state)
        }
    }

    override fun getStateFlow(): Flow<MessageLite> =
        getState.map {
            // Each emitted Boolean becomes one SwitchStateResponse with this key. The same value
            // emitted twice is sent twice unless getState itself filters repeats.
            SwitchStateResponse.newBuilder()
                .setKey(key)
                .setState(it)
                .build()
        }
}
