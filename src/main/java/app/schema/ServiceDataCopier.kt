package app.schema

/** Copies a service call's data into a plain LinkedHashMap, keeping the caller's key order. */
object ServiceDataCopier {
    fun copy(data: Map<String, Any?>): LinkedHashMap<String, Any?> = LinkedHashMap(data)
}
