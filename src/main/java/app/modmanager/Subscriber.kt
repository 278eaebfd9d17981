/*
 * Groups a mod id with an object instance and a reflected Method.
 */
package app.modmanager

import java.lang.reflect.Method

internal data class Subscriber(
    val modId: String,
    val instance: Any,
    val method: Method,
)
