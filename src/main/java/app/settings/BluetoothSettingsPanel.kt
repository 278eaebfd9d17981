package app.settings

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.bluetooth.BlePresenceAdvertiser
import app.bluetooth.TrackedDevice
import com.example.ava.R
import com.example.ava.services.VoiceSatelliteService

/**
 * The settings/bluetooth page: presence detection on or off, and the tracked phones, added by their address and
 * removed. A change restarts the running satellite, whose Bluetooth reads the settings at its start.
 */
@Composable
fun BluetoothSettingsPanel() {
    val context = LocalContext.current.applicationContext
    val prefs = remember { context.getSharedPreferences("bluetooth_settings", Context.MODE_PRIVATE) }
    var detect by remember { mutableStateOf(prefs.getBoolean("detect_enabled", false)) }
    var devices by remember { mutableStateOf(BlePresenceAdvertiser.readTrackedDevices(prefs)) }
    var address by remember { mutableStateOf("") }
    var message by remember { mutableStateOf("") }
    val alreadyAdded = stringResource(R.string.settings_bluetooth_already_added)
    fun saved() = VoiceSatelliteService.getInstance()?.restartVoiceSatellite()
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.settings_bluetooth_detect))
            Switch(checked = detect, onCheckedChange = {
                detect = it
                prefs.edit().putBoolean("detect_enabled", it).apply()
                saved()
            })
        }
        Text(stringResource(R.string.settings_bluetooth_tracked_devices))
        if (devices.isEmpty()) Text(stringResource(R.string.settings_bluetooth_no_device))
        for ((key, device) in devices) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(device.name.ifBlank { key })
                TextButton(onClick = {
                    devices = devices - key
                    BlePresenceAdvertiser.storeTrackedDevices(prefs, devices)
                    saved()
                }) { Text(stringResource(R.string.settings_bluetooth_remove_device)) }
            }
        }
        OutlinedTextField(value = address, onValueChange = { address = it }, label = { Text(stringResource(R.string.settings_bluetooth_add_device_hint)) })
        Button(onClick = {
            val key = address.trim().uppercase()
            when {
                !Regex("([0-9A-F]{2}:){5}[0-9A-F]{2}").matches(key) -> Unit
                key in devices -> message = alreadyAdded
                else -> {
                    devices = devices + (key to TrackedDevice(key, "", false, ""))
                    BlePresenceAdvertiser.storeTrackedDevices(prefs, devices)
                    address = ""
                    message = ""
                    saved()
                }
            }
        }) { Text(stringResource(R.string.settings_bluetooth_add_device)) }
        if (message.isNotEmpty()) Text(message)
    }
}
