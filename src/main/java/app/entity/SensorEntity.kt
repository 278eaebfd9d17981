package app.entity

import api.messages.EntityCategory
import com.google.protobuf.r2_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SensorEntity(
    override val key: Int,
    val name: String,
    val objectId: String,
    val devClass: String,
    val getState: Flow<Any?>,
    private val contextElement: suspend (Any?) -> r2_2,
    val category: EntityCategory = EntityCategory.ENTITY_CATEGORY_NONE
) : Entity {

    override fun toFlow(message: r2_2): Flow<r2_2> = flow { }

    /**
     * Each value from getState goes through contextElement, which may suspend before the next one
     * is taken.
     */
    override fun flow(): Flow<r2_2> = getState.map { state -> contextElement(state) }
}
