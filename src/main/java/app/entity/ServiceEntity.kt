/*
 * Backs three entity forms with one class: the chosen constructor sets kind, and both
 * handleMessage and getStateFlow branch on it. state and action are stored as Any and cast back to
 * the types that constructor took, so the branches and the stored types must stay in step. Each
 * form answers listing requests with its own descriptor and passes commands for its key to action.
 * Other messages give an empty flow.
 */
package app.entity

import com.example.esphomeproto.api.DateTimeCommandRequest
import com.example.esphomeproto.api.ExecuteServiceArgument
import com.example.esphomeproto.api.ExecuteServiceRequest
import com.example.esphomeproto.api.ListEntitiesRequest
import com.example.esphomeproto.api.ListEntitiesDateTimeResponse
import com.example.esphomeproto.api.ListEntitiesServicesArgument
import com.example.esphomeproto.api.ListEntitiesServicesResponse
import com.example.esphomeproto.api.ListEntitiesTextResponse
import com.example.esphomeproto.api.TextCommandRequest
import com.example.esphomeproto.api.TextStateResponse
import com.google.protobuf.MessageLite
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * One class serves three shapes chosen by the constructor: a text entity with a state flow, a
 * service with typed arguments, or a date/time entity (an alarm's time, in epoch seconds).
 */
class ServiceEntity : Entity {
    // 0: entity with a state flow, 1: service with arguments, 2: date/time entity
    private val kind: Int
    override val key: Int
    val name: String
    val objectId: String
    private val state: Any
    /**
     * Holds a suspend function whose parameter type depends on kind: String for kind 0,
     * List<ExecuteServiceArgument> for kind 1, Long for kind 2. The casts are unchecked, so kind
     * alone decides which type is assumed.
     */
    private val action: Any

    constructor(
        key: Int,
        name: String,
        objectId: String,
        getState: Flow<String>,
        action: suspend (String) -> Unit
    ) {
        this.kind = 0
        this.key = key
        this.name = name
        this.objectId = objectId
        this.state = getState
        this.action = action
    }

    /**
     * The overloads differ in their third parameter. The text form takes objectId (a String)
     * there, this form takes args (a List), and the date/time form takes time (a Flow).
     */
    constructor(
        key: Int,
        name: String,
        args: List<ServiceArg>,
        objectId: String,
        action: suspend (List<ExecuteServiceArgument>) -> Unit,
    ) {
        // No branch matches kind 1 by its own value; the else branches of both when blocks handle
        // it.
        this.kind = 1
        this.key = key
        this.name = name
        this.state = args
        this.objectId = objectId
        this.action = action
    }

    /** The date/time form: [time] gives the epoch seconds shown (null: none), [action] takes HA's. */
    constructor(
        key: Int,
        name: String,
        time: Flow<Long?>,
        objectId: String,
        action: suspend (Long) -> Unit,
    ) {
        this.kind = 2
        this.key = key
        this.name = name
        this.state = time
        this.objectId = objectId
        this.action = action
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleMessage(message: MessageLite): Flow<MessageLite> =
        when (kind) {
            // In the text form, the min length, max length and mode come from the applyDefault
            // helpers, not from constructor fields.
            0 -> flow {
                when (message) {
                    is ListEntitiesRequest -> emit(
                        ListEntitiesTextResponse.newBuilder()
                            .setObjectId(objectId)
                            .setKey(key)
                            .setName(name)
                            .applyDefaultMinLength()
                            .applyDefaultMaxLength()
                            .applyDefaultMode()
                            .build()
                    )

                    is TextCommandRequest -> if (message.key == key)
                        (action as suspend (String) -> Unit)(message.state)
                }
            }

            2 -> flow {
                // Example: a raw value of -1 becomes 4294967295 after toLong and the mask, rather
                // than staying -1. The listing for this form clears icon and device.
                when (message) {
                    is ListEntitiesRequest -> emit(
                        ListEntitiesDateTimeResponse.newBuilder()
                            .setObjectId(objectId)
                            .setKey(key)
                            .setName(name)
                            .clearIcon()
                            .clearDevice()
                            .build()
                    )

                    // The epoch seconds are unsigned 32 bits on the wire.
                    is DateTimeCommandRequest -> if (message.key == key)
                        (action as suspend (Long) -> Unit)(message.epochSeconds.toLong() and 0xFFFFFFFFL)
                }
            }

            else -> flow {
                // Service form: the listing sends name, key and one argument per ServiceArg in
                // list order, with no objectId. An ExecuteServiceRequest for this key passes its
                // argsList to action unchanged.
                when (message) {
                    is ListEntitiesRequest -> emit(
                        ListEntitiesServicesResponse.newBuilder()
                            .setName(name)
                            .setKey(key)
                            .addAllArgs((state as List<ServiceArg>).map {
                                ListEntitiesServicesArgument.newBuilder()
                                    .setName(it.name)
                                    .setType(it.type)
                                    .build()
                            })
                            .build()
                    )

                    is ExecuteServiceRequest -> if (message.key == key)
                        (action as suspend (List<ExecuteServiceArgument>) -> Unit)(message.argsList)
                }
            }
        }

    /**
     * The text and date/time forms report state; the service form's flow completes at once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getStateFlow(): Flow<MessageLite> = when (kind) {
        // Each string from the text flow becomes one TextStateResponse with this key.
        0 -> (state as Flow<String>).map {
            TextStateResponse.newBuilder()
                .setKey(key)
                .setState(it)
                .build()
        }

        // The Long? values, nulls included, go to an EspStateForwarder built from this entity,
        // this flow's collector and kind 2. That class decides what is emitted.
        2 -> flow { (state as Flow<Long?>).collect(EspStateForwarder(this@ServiceEntity, this, 2)) }

        else -> emptyFlow()
    }
}
