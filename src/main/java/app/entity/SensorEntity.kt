/*
 * Turns each value from the supplied state flow into a message with contextElement. It sends no
 * reply to any incoming message.
 */
package app.entity

import api.messages.EntityCategory
import com.google.protobuf.MessageLite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SensorEntity(
    override val key: Int,
    val name: String,
    val objectId: String,
    val devClass: String,
    val getState: Flow<Any?>,
    private val contextElement: suspend (Any?) -> MessageLite,
    val category: EntityCategory = EntityCategory.ENTITY_CATEGORY_NONE
) : Entity {

    /**
     * The flow is empty, so every message, including a listing request, produces no output.
     */
    override fun handleMessage(message: MessageLite): Flow<MessageLite> = flow { }

    override fun getStateFlow(): Flow<MessageLite> = getState.map { state -> contextElement(state) }
}
