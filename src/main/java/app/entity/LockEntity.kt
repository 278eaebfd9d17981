/*
 * Exposes a lock entity. Its reported state mirrors the getState flow, and its lock command calls
 * monitor.lock(). The listing uses objectId as the display name, together with the fixed key, icon
 * and category declared below the handler.
 */
package app.entity

import api.messages.EntityCategory
import api.messages.LockCommand
import api.messages.LockState
import com.example.ava.settings.HomeLockSession
import com.example.esphomeproto.api.ListEntitiesLockResponse
import com.example.esphomeproto.api.ListEntitiesRequest
import com.example.esphomeproto.api.LockCommandRequest
import com.example.esphomeproto.api.LockStateResponse
import com.google.protobuf.MessageLite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class LockEntity(
    val objectId: String,
    val getState: Flow<Boolean>,
    val monitor: HomeLockSession,
) : Entity {
    override fun handleMessage(message: MessageLite): Flow<MessageLite> = flow {
        when (message) {
            is ListEntitiesRequest -> emit(
                ListEntitiesLockResponse.newBuilder()
                    .setName(objectId)
                    .applyDefaultObjectId()
                    .setKey(key)
                    .setIcon(icon)
                    .setEntityCategory(entityCategory)
                    .build()
            )

            is LockCommandRequest ->
                if (message.key == key && message.command == LockCommand.LOCK_LOCK)
                    // Reached only for LOCK_LOCK with this key. Any other command value with this
                    // key is ignored.
                    monitor.lock()
        }
    }

    /**
     * The key is a constant rather than a constructor argument, so every instance has the same
     * value. It is used both in the listing and when matching commands.
     */
    override val key: Int
        get() = 0x1d
    val icon = "mdi:monitor-lock"
    val entityCategory = EntityCategory.ENTITY_CATEGORY_NONE

    /**
     * true maps to LOCK_STATE_LOCKED and false to LOCK_STATE_UNLOCKED, with one message for each
     * value getState emits.
     */
    override fun getStateFlow(): Flow<MessageLite> =
        getState.map { locked ->
            LockStateResponse.newBuilder()
                .setKey(key)
                .setState(if (locked) LockState.LOCK_STATE_LOCKED else LockState.LOCK_STATE_UNLOCKED)
                .build()
        }
}
