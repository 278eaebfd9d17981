package app.bluetooth

import android.app.admin.DevicePolicyManager
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.example.ava.utils.RootUtils
import com.example.ava.utils.ShizukuUtils

/**
 * The Bluetooth radio helper of [enableBluetoothPrivileged], under the name it calls it by (not the synced-audio
 * manager `velravo.VelravoManager`): how often this process tried to switch the radio on, and the profiles the
 * system is told to keep off ("bluetooth_disabled_profiles", a bit per profile id) on devices whose radio only comes
 * up without them. The satellite itself needs only Bluetooth LE.
 */
object VelravoManager {
    @Volatile
    @JvmStatic
    var enableAttempts = 0

    /** The classic profiles that Android names publicly, a bit each; 0 without a Bluetooth adapter. */
    @JvmStatic
    fun resolveAllBluetoothProfileBitmask(context: Context): Long {
        if (context.getSystemService(BluetoothManager::class.java)?.adapter == null) return 0L
        return listOf(
            BluetoothProfile.HEADSET, BluetoothProfile.A2DP, BluetoothProfile.SAP, BluetoothProfile.HID_DEVICE,
            BluetoothProfile.HEARING_AID, BluetoothProfile.LE_AUDIO,
        ).fold(0L) { mask, profile -> mask or (1L shl profile) }
    }

    /** Writes the secure setting through root, else Shizuku; false when neither may. */
    @JvmStatic
    fun setBluetoothProfileBitmask(mask: Long): Boolean =
        (RootUtils.isRootAvailable() && RootUtils.putGlobalSetting(DISABLED_PROFILES, mask.toString())) ||
            (ShizukuUtils.isShizukuPermissionGranted() && ShizukuUtils.executeCommand("settings put global $DISABLED_PROFILES $mask"))

    private const val DISABLED_PROFILES = "bluetooth_disabled_profiles"
}

/** Whether this app is the device owner, which may switch Bluetooth on by itself. */
internal fun isDeviceOwnerCompat(context: Context): Boolean =
    (context.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager)?.isDeviceOwnerApp(context.packageName) == true
