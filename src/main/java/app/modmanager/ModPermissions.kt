/*
 * Sorts Android permission names into categories and turns mod-declared permission tokens into
 * full permission names. The only state is four fixed name sets. expandPermissionTokens maps
 * shorthand tokens such as "gps" or "bluetooth" to android.permission names, adjusting the
 * Bluetooth ones to the device's SDK level. isRequestablePermission can then decide, one name at a
 * time, whether a name should go through the runtime request flow. It first rejects the normal,
 * special and restricted sets and version-gated names, then accepts the dangerous set, and
 * otherwise asks PackageManager for the protection level.
 */
package app.modmanager

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Build
import android.util.Log
import java.util.Locale

object ModPermissions {
    /**
     * These are granted at install time, so isRequestablePermission returns false for every name
     * here.
     */
    val normalPermissions: Set<String> = setOf(
        "android.permission.INTERNET",
        "android.permission.ACCESS_NETWORK_STATE",
        "android.permission.ACCESS_WIFI_STATE",
        "android.permission.CHANGE_WIFI_STATE",
        "android.permission.CHANGE_WIFI_MULTICAST_STATE",
        "android.permission.WAKE_LOCK",
        "android.permission.FOREGROUND_SERVICE",
        "android.permission.FOREGROUND_SERVICE_MICROPHONE",
        "android.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK",
        "android.permission.FOREGROUND_SERVICE_CAMERA",
        "android.permission.FOREGROUND_SERVICE_CONNECTED_DEVICE",
        "android.permission.FOREGROUND_SERVICE_SPECIAL_USE",
        "android.permission.RECEIVE_BOOT_COMPLETED",
        "android.permission.VIBRATE",
        "android.permission.TRANSMIT_IR",
        "android.permission.MODIFY_AUDIO_SETTINGS",
        "android.permission.USE_BIOMETRIC",
        "android.permission.USE_FINGERPRINT",
        "android.permission.BLUETOOTH",
        "android.permission.BLUETOOTH_ADMIN",
    )

    /**
     * These are granted through system settings screens rather than the runtime prompt, so they
     * are excluded from runtime requests.
     */
    val specialPermissions: Set<String> = setOf(
        "android.permission.SYSTEM_ALERT_WINDOW",
        "android.permission.WRITE_SETTINGS",
        "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
        "android.permission.REQUEST_INSTALL_PACKAGES",
        "android.permission.REQUEST_DELETE_PACKAGES",
    )

    /**
     * These are also excluded from runtime requests; isRequestablePermission returns false for
     * them before any lookup.
     */
    val restrictedPermissions: Set<String> = setOf(
        "android.permission.READ_LOGS",
        "android.permission.WRITE_SECURE_SETTINGS",
        "android.permission.DUMP",
        "android.permission.PACKAGE_USAGE_STATS",
    )

    /**
     * Names here count as requestable without a PackageManager lookup, once the SDK-level checks
     * above have passed.
     */
    val dangerousPermissions: Set<String> = setOf(
        "android.permission.CAMERA",
        "android.permission.RECORD_AUDIO",
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_BACKGROUND_LOCATION",
        "android.permission.BLUETOOTH_SCAN",
        "android.permission.BLUETOOTH_CONNECT",
        "android.permission.BLUETOOTH_ADVERTISE",
        "android.permission.POST_NOTIFICATIONS",
    )

    /**
     * From API 31, scanning has its own BLUETOOTH_SCAN permission; on earlier versions, scans need
     * fine location instead.
     */
    fun getBluetoothScanPermissions(): List<String> =
        if (Build.VERSION.SDK_INT >= 31) {
            listOf("android.permission.BLUETOOTH_SCAN")
        } else {
            listOf("android.permission.ACCESS_FINE_LOCATION")
        }

    /**
     * Checks run in order: the exclusion sets, then the SDK gates, then the dangerous set, then a
     * lookup. For example, INTERNET returns false at the first check, CAMERA returns true from the
     * set, and READ_CONTACTS reaches the lookup and returns true if its base level is dangerous.
     */
    fun isRequestablePermission(context: Context, permission: String): Boolean {
        if (
            normalPermissions.contains(permission) ||
            specialPermissions.contains(permission) ||
            restrictedPermissions.contains(permission)
        ) return false
        // Background location is a separate runtime permission only from API 29, so it is not
        // requested on older devices.
        if (permission == "android.permission.ACCESS_BACKGROUND_LOCATION" && Build.VERSION.SDK_INT < 29) {
            return false
        }
        // Notification posting needs a runtime grant only from API 33.
        if (permission == "android.permission.POST_NOTIFICATIONS" && Build.VERSION.SDK_INT < 33) {
            return false
        }
        if (dangerousPermissions.contains(permission)) return true
        return try {
            val info = context.packageManager.getPermissionInfo(permission, 0)
            // protectionLevel packs flag bits above the base type; masking keeps only the base, so
            // extra flags don't break the comparison.
            val protectionLevel = info.protectionLevel and PermissionInfo.PROTECTION_MASK_BASE
            protectionLevel == PermissionInfo.PROTECTION_DANGEROUS
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("ModPermissions", "Unknown permission, not requesting at runtime: $permission")
            false
        } catch (throwable: Throwable) {
            // Any other lookup failure also yields false, but VirtualMachineError (for example
            // OutOfMemoryError) is rethrown rather than swallowed.
            if (throwable is VirtualMachineError) throw throwable
            Log.w("ModPermissions", "Permission lookup failed, not requesting at runtime: $permission", throwable)
            false
        }
    }

    /**
     * Results follow token order and duplicates are kept. For example, ["gps", " camera ", ""]
     * gives FINE_LOCATION, COARSE_LOCATION, CAMERA, while ["gps", "location"] yields the two
     * location names twice. A null or empty list gives an empty result.
     */
    fun expandPermissionTokens(required: List<String>?): List<String> {
        if (required.isNullOrEmpty()) return emptyList()
        val permissions = mutableListOf<String>()
        for (rawToken in required) {
            val token = rawToken.trim()
            if (token.isEmpty()) {
                continue
            }
            // Stripping the prefix and lowercasing lets "CAMERA", "camera" and
            // "android.permission.CAMERA" all hit the same alias; removePrefix is case-sensitive,
            // so "Android.permission.x" keeps its prefix.
            val normalized = token.removePrefix("android.permission.").lowercase(Locale.ROOT)
            permissions += when (normalized) {
                "gps" -> listOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                )
                "location" -> listOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION",
                )
                "fine_location" -> listOf("android.permission.ACCESS_FINE_LOCATION")
                "coarse_location" -> listOf("android.permission.ACCESS_COARSE_LOCATION")
                "background_location" -> listOf("android.permission.ACCESS_BACKGROUND_LOCATION")
                "camera" -> listOf("android.permission.CAMERA")
                "microphone" -> listOf("android.permission.RECORD_AUDIO")
                "record_audio" -> listOf("android.permission.RECORD_AUDIO")
                "bluetooth" -> buildList {
                    // On API 31 and above this gives BLUETOOTH_SCAN plus BLUETOOTH_CONNECT; below
                    // that, only ACCESS_FINE_LOCATION.
                    addAll(getBluetoothScanPermissions())
                    if (Build.VERSION.SDK_INT >= 31) {
                        add("android.permission.BLUETOOTH_CONNECT")
                    }
                }
                "bluetooth_scan" -> getBluetoothScanPermissions()
                "bluetooth_connect" -> if (Build.VERSION.SDK_INT >= 31) {
                    listOf("android.permission.BLUETOOTH_CONNECT")
                } else {
                    emptyList()
                }
                "bluetooth_advertise" -> if (Build.VERSION.SDK_INT >= 31) {
                    listOf("android.permission.BLUETOOTH_ADVERTISE")
                } else {
                    emptyList()
                }
                "notifications", "post_notifications" -> listOf("android.permission.POST_NOTIFICATIONS")
                else -> {
                    // Full names keep the caller's case, while bare tokens are uppercased and
                    // prefixed, so "read_contacts" becomes "android.permission.READ_CONTACTS".
                    val permission = when {
                        token.startsWith("android.permission.") -> token
                        else -> "android.permission.${token.uppercase(Locale.ROOT)}"
                    }
                    // This rejects a name that is only the prefix: the token "android.permission."
                    // normalizes to "", falls through to here, and has no characters after the
                    // prefix.
                    if (!permission.startsWith("android.permission.") || permission.length <= "android.permission.".length) {
                        Log.w("ModPermissions", "Unrecognized mod permission token: $rawToken")
                        emptyList()
                    } else when (permission) {
                        "android.permission.BLUETOOTH_SCAN" -> getBluetoothScanPermissions()
                        "android.permission.BLUETOOTH_CONNECT" -> if (Build.VERSION.SDK_INT >= 31) {
                            listOf("android.permission.BLUETOOTH_CONNECT")
                        } else {
                            emptyList()
                        }
                        "android.permission.BLUETOOTH_ADVERTISE" -> if (Build.VERSION.SDK_INT >= 31) {
                            listOf("android.permission.BLUETOOTH_ADVERTISE")
                        } else {
                            emptyList()
                        }
                        else -> listOf(permission)
                    }
                }
            }
        }
        // This returns a read-only copy of the accumulated list.
        return permissions.toList()
    }

}
