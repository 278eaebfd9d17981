/*
 * Holds a manager instance with its class and mod id; the data class equality compares all three
 * fields.
 */
package app.modmanager

data class SupportedManager(
    val managerClass: Class<*>,
    val modId: String,
    val instance: Any
) {
    /**
     * Mixes the same three fields that equals compares, so equal values always hash alike.
     */
    override fun hashCode(): Int =
        (modId.hashCode() * 31 + managerClass.hashCode()) * 31 + instance.hashCode()

    override fun toString(): String =
        "SupportedManager(modId=$modId, managerClass=$managerClass, instance=$instance)"
}
