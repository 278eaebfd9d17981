/*
 * Handles two modes over two shared states. Mode 0 stores a newly received service in serviceState
 * and sets permissionState to false. Any other mode filters a permission-result map down to its
 * denied entries. It then runs serviceState's stored callback when none are denied, or passes the
 * denied names to permissionState's stored callback.
 */
package app.home

import androidx.compose.runtime.MutableState
import com.example.ava.services.VoiceSatelliteService

class ServiceAndPermissionCallback(
    val serviceState: MutableState<Any?>,
    val permissionState: MutableState<Any?>,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val service = value as VoiceSatelliteService
                serviceState.value = service
                permissionState.value = false
            }
            else -> {
                // Keep only the permissions that were not granted
                val granted = value as Map<*, *>
                // LinkedHashMap keeps the denied names in the order of the map.
                val denied = LinkedHashMap<String, Boolean>()
                for (entry in granted.entries) {
                    if (!(entry.value as Boolean)) {
                        denied[entry.key as String] = entry.value as Boolean
                    }
                }
                val missing = denied.keys.toTypedArray()
                if (missing.isEmpty()) {
                    (serviceState.value as () -> Any?).invoke()
                } else {
                    (permissionState.value as (Any?) -> Any?).invoke(missing)
                }
            }
        }
        return Unit
    }
}
