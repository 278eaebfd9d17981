/*
 * Exposes a read-only text sensor. handleMessage answers only listing requests, with the
 * descriptor. getStateFlow wraps each string from getState in a TextSensorStateResponse under this
 * entity's key.
 */
package app.entity

import api.messages.EntityCategory
import com.example.esphomeproto.api.ListEntitiesRequest
import com.example.esphomeproto.api.ListEntitiesTextSensorResponse
import com.example.esphomeproto.api.TextSensorStateResponse
import com.google.protobuf.MessageLite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SensorEntity2(
    override val key: Int,
    val name: String,
    val objectId: String,
    val icon: String = "",
    val deviceClass: String = "",
    val getState: Flow<String>,
    val entityCategory: EntityCategory = EntityCategory.ENTITY_CATEGORY_NONE
) : Entity {
    override fun handleMessage(message: MessageLite): Flow<MessageLite> = flow {
        // Every other message, including commands, yields an empty flow.
        if (message is ListEntitiesRequest) {
            emit(
                ListEntitiesTextSensorResponse.newBuilder()
                    .setObjectId(objectId)
                    .setKey(key)
                    .setName(name)
                    .setIcon(icon)
                    .setDeviceClass(deviceClass)
                    .setEntityCategory(entityCategory)
                    .build()
            )
        }
    }

    /**
     * Each collection of this mapped flow collects getState again. The listing still sends the
     * empty defaults for icon and deviceClass.
     */
    override fun getStateFlow(): Flow<MessageLite> = getState.map {
        TextSensorStateResponse.newBuilder()
            .setKey(key)
            .setState(it)
            .build()
    }
}
