/*
 * Groups a mod id, the object to call on and a reflected Method, and prints them under the name
 * Hook.
 */
package app.modmanager

import java.lang.reflect.Method

data class ModHook(
        val modId: String,
        val instance: Any,
        val method: Method) {
    override fun toString(): String {
        return "Hook(modId=$modId, instance=$instance, method=$method)"
    }
}
