/*
 * Exposes one update entity whose state is held in a MutableStateFlow. Callers push snapshots with
 * setState, and getStateFlow turns each snapshot into an UpdateStateResponse through
 * buildResponse. handleMessage answers a ListEntitiesRequest with the entity's description. It
 * passes an UpdateCommandRequest that carries this entity's key to commandHandler.
 */
package app.entity

import com.example.esphomeproto.api.ListEntitiesRequest
import com.example.esphomeproto.api.ListEntitiesUpdateResponse
import com.example.esphomeproto.api.UpdateCommandRequest
import com.example.esphomeproto.api.UpdateStateResponse
import api.messages.UpdateCommand
import com.google.protobuf.MessageLite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class UpdateEntity(
    val name: String,
    val objectId: String?,
    val devClass: String?
) : Entity {
    /**
     * The getter returns one constant, so every instance reports the same key, and command
     * matching in handleMessage compares against it.
     */
    override val key: Int
        get() = 641967053
    /**
     * Starts from the all-default snapshot, so a new subscriber gets a response at once. Because
     * UpdateEntityState is a data class, a setState value equal to the current one is not
     * re-emitted.
     */
    val stateFlow = MutableStateFlow(UpdateEntityState())

    /** Runs Home Assistant's update commands (check, install) for this entity. */
    var commandHandler: (suspend (UpdateCommand) -> Unit)? = null

    fun setState(state: UpdateEntityState) {
        stateFlow.value = state
    }

    override fun handleMessage(message: MessageLite): Flow<MessageLite> = flow {
        if (message is ListEntitiesRequest)
            emit(
                ListEntitiesUpdateResponse.newBuilder()
                    .setName(name)
                    .applyObjectId()
                    .applyFixedKey()
                    .applyDownloadIcon()
                    .applyFirmwareDeviceClass()
                    .applyDiagnosticCategory()
                    .build()
            )
        else if (message is UpdateCommandRequest && message.key == key)
            // When no handler is set, the command is dropped. The handler runs inside this flow's
            // collector, so the flow ends only after the handler returns.
            commandHandler?.invoke(message.command)
    }

    override fun getStateFlow(): Flow<UpdateStateResponse> = stateFlow.map { state -> buildResponse(this, state) }

    companion object {
        fun buildResponse(update: UpdateEntity, state: UpdateEntityState): UpdateStateResponse {
            val x = UpdateStateResponse.newBuilder()
            x.setKey(update.key)
            // The state is always marked present, even for the default snapshot.
            x.setMissingState(false)
            x.setInProgress(state.inProgress)
            x.setHasProgress(state.hasProgress)
            x.setProgress(state.progress)
            x.setCurrentVersion(state.currentVersion)
            x.setLatestVersion(state.latestVersion)
            x.setTitle(state.title)
            x.setReleaseSummary(state.releaseSummary)
            x.setReleaseUrl(state.releaseUrl)
            // errorMessage from the snapshot is not copied into the response.
            return x.build()
        }
    }
}
