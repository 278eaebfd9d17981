/*
 * Names one service argument and its type; the one-argument constructor makes it a string
 * argument.
 */
package app.entity

import api.messages.ServiceArgType

data class ServiceArg(val name: String, val type: ServiceArgType) {
    constructor(name: String) : this(name, ServiceArgType.SERVICE_ARG_TYPE_STRING)
}
