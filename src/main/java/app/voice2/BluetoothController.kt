package app.voice2

import android.content.Context
import android.util.Log
import app.bluetooth.BlePresenceAdvertiser
import app.entity.BinarySensorEntity
import app.entity.Entity
import app.sync.EntityRegistry
import com.example.ava.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The satellite's Bluetooth presence side: one presence sensor ("motion") per tracked phone of the advertiser, added
 * and removed as the tracked devices change.
 */
class BluetoothController(
    val context: Context,
    private val scope: CoroutineScope,
    satellite: SatelliteController,
    val advertiser: BlePresenceAdvertiser,
) {
    val entityRegistry: EntityRegistry = satellite.entityRegistry

    /** The presence sensors by tracked address. */
    val bluetoothEntities = HashMap<String, Entity>()

    fun start() {
        scope.launch { advertiser.trackedDevices.collect { syncEntities(it.mapValues { (_, device) -> device.name }) } }
        advertiser.start()
    }

    private fun syncEntities(names: Map<String, String>) {
        // Drop entities of devices that are no longer tracked.
        for (address in bluetoothEntities.keys - names.keys) {
            bluetoothEntities.remove(address)?.let {
                entityRegistry.removeEntity(it)
                Log.d("VoiceSatelliteBluetooth", "Removed bluetooth entity for: $address")
            }
        }
        for ((address, deviceName) in names) {
            // A blank device name falls back to the end of the address; a device already served keeps its entity.
            val name = deviceName.ifBlank { address.takeLast(8) }
            if (bluetoothEntities.containsKey(address)) continue
            // For "AA:BB:CC:DD:EE:FF" the object id is "bluetooth_aabbccddeeff_motion".
            val objectId = "bluetooth_${address.replace(":", "").lowercase()}_motion"
            val entity = BinarySensorEntity(
                address.hashCode(), context.getString(R.string.bluetooth_device_presence, name), objectId, "motion",
                advertiser.presenceStates.map { it[address] ?: false },
            )
            bluetoothEntities[address] = entity
            entityRegistry.addEntity(entity)
            Log.d("VoiceSatelliteBluetooth", "Dynamic registered bluetooth entity for: $name")
        }
    }
}
