package app.entity

import com.example.esphomeproto.api.BinarySensorStateResponse
import com.example.esphomeproto.api.ListEntitiesBinarySensorResponse
import com.example.esphomeproto.api.ListEntitiesRequest
import com.google.protobuf.MessageLite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** An on/off sensor of the device API, such as a tracked phone's presence ("motion"). */
class BinarySensorEntity(
    override val key: Int,
    val name: String,
    val objectId: String,
    val deviceClass: String,
    val getState: Flow<Boolean>,
) : Entity {
    override fun handleMessage(message: MessageLite): Flow<MessageLite> = flow {
        if (message is ListEntitiesRequest) {
            emit(
                ListEntitiesBinarySensorResponse.newBuilder()
                    .setObjectId(objectId)
                    .setKey(key)
                    .setName(name)
                    .setDeviceClass(deviceClass)
                    .build()
            )
        }
    }

    override fun getStateFlow(): Flow<MessageLite> = getState.distinctUntilChanged().map {
        BinarySensorStateResponse.newBuilder()
            .setKey(key)
            .setState(it)
            .build()
    }
}
