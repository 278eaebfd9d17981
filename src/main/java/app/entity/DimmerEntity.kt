/*
 * Reports a float level as a read-only sensor entity. handleMessage answers only listing requests,
 * with the sensor descriptor. getStateFlow turns each value of level into a SensorStateResponse
 * under this key. Device-side callers change the reported value through setLevel.
 */
package app.entity

import api.messages.EntityCategory
import com.example.esphomeproto.api.ListEntitiesRequest
import com.example.esphomeproto.api.ListEntitiesSensorResponse
import com.example.esphomeproto.api.SensorStateResponse
import com.google.protobuf.MessageLite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DimmerEntity(
    override val key: Int,
    val name: String,
    val objectId: String,
    val deviceClass: String,
    val icon: String = "",
    val step: Int = 0,
    val unit: String = "",
    val entityCategory: EntityCategory,
) : Entity {
    /**
     * A new collector first receives the current value, which is 0.0 before any setLevel call.
     * Because this is a StateFlow, setting a value equal to the current one emits nothing.
     */
    val level = MutableStateFlow(0.0f)

    @Volatile
    var ready = true

    fun setLevel(value: Float) {
        ready = true
        level.value = value
    }

    override fun handleMessage(message: MessageLite): Flow<MessageLite> = flow {
        if (message is ListEntitiesRequest)
            emit(
                ListEntitiesSensorResponse.newBuilder()
                    .setObjectId(objectId)
                    .setKey(key)
                    .setName(name)
                    .setIcon(icon)
                    .setUnitOfMeasurement(unit)
                    .setDeviceClass(deviceClass)
                    .applyStateClassMeasurement()
                    .setEntityCategory(entityCategory)
                    .build()
            )
    }

    override fun getStateFlow(): Flow<MessageLite> =
        level.map {
            SensorStateResponse.newBuilder()
                .setKey(key)
                .setState(it)
                .build()
        }
}
