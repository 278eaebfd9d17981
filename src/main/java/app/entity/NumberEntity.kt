/*
 * Exposes an adjustable numeric value. The listing advertises range, step, unit and input mode. A
 * NumberCommandRequest for this key passes its value to action. Writes and reported state travel
 * separately, so the shown value changes only when getState emits.
 */
package app.entity

import api.messages.EntityCategory
import api.messages.NumberMode
import com.example.esphomeproto.api.ListEntitiesNumberResponse
import com.example.esphomeproto.api.ListEntitiesRequest
import com.example.esphomeproto.api.NumberCommandRequest
import com.example.esphomeproto.api.NumberStateResponse
import com.google.protobuf.MessageLite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class NumberEntity(
    override val key: Int,
    val name: String,
    val objectId: String,
    val deviceClass: String,
    val minValue: Float,
    val maxValue: Float,
    val step: Float,
    val unitOfMeasurement: String = "",
    val getState: Flow<Float>,
    val action: suspend (Float) -> Unit,
    val entityCategory: EntityCategory,
    val mode: NumberMode = NumberMode.NUMBER_MODE_BOX
) : Entity {

    override fun handleMessage(message: MessageLite): Flow<MessageLite> = flow {
        // The command value reaches action as received; min, max and step are sent in the listing
        // only and are not checked here. Messages of other types produce an empty flow.
        when (message) {
            is ListEntitiesRequest -> emit(
                ListEntitiesNumberResponse.newBuilder()
                    .setObjectId(objectId)
                    .setKey(key)
                    .setName(name)
                    .setMinValue(minValue)
                    .setMaxValue(maxValue)
                    .setStep(step)
                    .setUnitOfMeasurement(unitOfMeasurement)
                    .setMode(mode)
                    .setDeviceClass(deviceClass)
                    .setEntityCategory(entityCategory)
                    .build()
            )

            is NumberCommandRequest -> if (message.key == key) action(message.state)
        }
    }

    override fun getStateFlow(): Flow<MessageLite> =
        getState.map {
            // Each value from getState becomes one NumberStateResponse, tagged with this key so
            // the client can match it to this entity.
            NumberStateResponse.newBuilder()
                .setKey(key)
                .setState(it)
                .build()
        }
}
