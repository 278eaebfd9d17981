package app.bluetooth

import android.bluetooth.BluetoothAdapter
import com.example.ava.mods.ModManifest

/** A mod's BLE advertisement proxy runs only where the device has a Bluetooth adapter. */
@Suppress("DEPRECATION")
fun supportsBleProxy(manifest: ModManifest): Boolean =
    manifest.bleAdvProxy && BluetoothAdapter.getDefaultAdapter() != null
