/*
 * Exposes a choice among fixed options. The listing sends the option list. A valid
 * SelectCommandRequest runs the optional selectMode hook and then action. getStateFlow reports
 * each string from getState as the selected option.
 */
package app.entity

import api.messages.EntityCategory
import com.example.esphomeproto.api.ListEntitiesRequest
import com.example.esphomeproto.api.ListEntitiesSelectResponse
import com.example.esphomeproto.api.SelectCommandRequest
import com.example.esphomeproto.api.SelectStateResponse
import com.google.protobuf.MessageLite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SelectEntity(
    override val key: Int,
    val name: String,
    val objectId: String,
    val deviceClass: String,
    val options: List<String>,
    val getState: Flow<String>,
    val action: suspend (String) -> Unit,
    val selectMode: (() -> Unit)? = null,
    val entityCategory: EntityCategory = EntityCategory.ENTITY_CATEGORY_NONE,
) : Entity {
    override fun handleMessage(message: MessageLite): Flow<MessageLite> = flow {
        when (message) {
            is ListEntitiesRequest -> emit(
                ListEntitiesSelectResponse.newBuilder()
                    .setObjectId(objectId)
                    .setKey(key)
                    .setName(name)
                    .addAllOptions(options)
                    .setEntityCategory(entityCategory)
                    .build()
            )

            is SelectCommandRequest ->
                if (message.key == key && options.contains(message.state)) {
                    // Runs only when the key matches and the requested state is one of options;
                    // with options ["a", "b"], a request for "c" does nothing. The hook runs
                    // before action, so its effects are in place when action starts.
                    selectMode?.invoke()
                    action(message.state)
                }
        }
    }

    override fun getStateFlow(): Flow<MessageLite> =
        getState.map {
            SelectStateResponse.newBuilder()
                .setKey(key)
                .setState(it)
                .build()
        }
}
