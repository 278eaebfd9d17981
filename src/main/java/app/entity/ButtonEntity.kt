/*
 * Exposes a button that holds no state. A listing request gets the button's descriptor. A button
 * command that carries this entity's key runs the supplied action. Both flows are cold, so nothing
 * runs until the caller collects them.
 */
package app.entity

import api.messages.EntityCategory
import com.example.esphomeproto.api.ButtonCommandRequest
import com.example.esphomeproto.api.ListEntitiesButtonResponse
import com.example.esphomeproto.api.ListEntitiesRequest
import com.google.protobuf.MessageLite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

class ButtonEntity(
    override val key: Int,
    val name: String,
    val objectId: String,
    val deviceClass: String,
    val entityCategory: EntityCategory,
    val action: suspend () -> Unit,
) : Entity {
    override fun handleMessage(message: MessageLite): Flow<MessageLite> = flow {
        // A message of any other type matches no branch, and the flow completes without emitting.
        when (message) {
            is ListEntitiesRequest -> emit(
                ListEntitiesButtonResponse.newBuilder()
                    .setObjectId(objectId)
                    .setKey(key)
                    .setName(name)
                    .setDeviceClass(deviceClass)
                    .setEntityCategory(entityCategory)
                    .build()
            )

            is ButtonCommandRequest -> if (message.key == key) action()
        }
    }

    /**
     * A button reports no state, so this flow completes without emitting.
     */
    override fun getStateFlow(): Flow<MessageLite> = emptyFlow()
}
