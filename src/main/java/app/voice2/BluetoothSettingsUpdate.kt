/*
 * Applies Bluetooth setting changes and the tracked-device map to BluetoothController, choosing
 * among five bodies by caseIndex; none of the bodies suspends. Cases 0 and 1 turn a stored value
 * into a display label and put it in scanPowerState or scanModeState. Case 2 reconciles
 * bluetoothEntities and the EntityRegistry with the tracked devices, removing stale entities
 * before adding new ones. Cases 3 and 4 store a chosen label and map it to the advertiser's scan
 * mode or scan power; case 4 also restarts the scan.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.voice2

import android.content.Context
import android.util.Log
import app.bluetooth.BlePresenceAdvertiser
import app.bluetooth.TrackedDevice
import app.entity.FlowAdapter
import app.entity.BinarySensorEntity
import app.sync.EntityRegistry
import com.example.ava.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure

class BluetoothSettingsUpdate(val controller: BluetoothController, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * The value passed to create: a String in cases 0, 1, 3 and 4, and a map of String keys to
     * TrackedDevice in case 2.
     */
    var input: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A caseIndex outside 0..3 becomes 4, which runs the scan power branch.
        val update = BluetoothSettingsUpdate(controller, completion as Continuation<Any?>, if (caseIndex in 0..3) caseIndex else 4)
        update.input = value
        return update
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val update = create(p1, p2) as BluetoothSettingsUpdate
        update.invokeSuspend(Result.success(Unit))
        // The body's result is discarded and Unit is returned, which matches what every branch
        // returns.
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        val ctrl = controller
        when (caseIndex) {
            0 -> {
                val value = input as String
                result.throwOnFailure()
                val s = ctrl.scanPowerLabel(value)
                ctrl.scanPowerState.value = s
                return unit
            }
            1 -> {
                val value = input as String
                result.throwOnFailure()
                val s = ctrl.scanModeLabel(value)
                ctrl.scanModeState.value = s
                return unit
            }
            2 -> {
                val map = input as Map<*, *>
                result.throwOnFailure()
                val registry: EntityRegistry = ctrl.entityRegistry
                val entities = ctrl.bluetoothEntities
                // Drop entities of devices that are no longer tracked.
                for (s in entities.keys.minus(map.keys as Iterable<String>)) {
                    // Each stale key is removed from both bluetoothEntities and the registry, so
                    // the two stay in step.
                    val entity = entities.remove(s)
                    if (entity != null) {
                        registry.removeEntity(entity)
                        Log.d("VoiceSatelliteBluetooth", "Removed bluetooth entity for: $s")
                    }
                }
                for (entry in map.entries) {
                    val key = entry.key as String
                    var s = (entry.value as TrackedDevice).name
                    if (s.isBlank()) {
                        // A blank name falls back to the key's last 8 characters; for example,
                        // AA:BB:CC:DD:EE:FF becomes DD:EE:FF.
                        s = key.takeLast(8)
                    }
                    // Keys already in bluetoothEntities are skipped, so a device whose name
                    // changes keeps the entity name it was first registered with.
                    if (!entities.containsKey(key) && !s.isBlank()) {
                        val entityScope = ctrl.advertiser.presenceStates
                        val flow = FlowAdapter(entityScope, key, 9)
                        // The entity's numeric key comes from the key's String hashCode.
                        val hashCode = key.hashCode()
                        val string = ctrl.context.getString(R.string.bluetooth_device_presence, s)
                        val normalized = key.replace(":", "", false).lowercase()
                        // For the key AA:BB:CC:DD:EE:FF, colons are dropped and letters
                        // lowercased, giving the object id bluetooth_aabbccddeeff_motion.
                        val objectId = "bluetooth_${normalized}_motion"
                        val entity = BinarySensorEntity(hashCode, string, objectId, "motion", flow)
                        entities[key] = entity
                        registry.addEntity(entity)
                        Log.d("VoiceSatelliteBluetooth", "Dynamic registered bluetooth entity for: $s")
                    }
                }
                return unit
            }
            3 -> {
                val value = input as String
                result.throwOnFailure()
                ctrl.scanModeState.value = value
                val advertiser: BlePresenceAdvertiser = ctrl.advertiser
                val context: Context = ctrl.context
                // The value is matched against the localized active and passive labels; any other
                // value selects auto.
                advertiser.setScanMode(if (value == context.getString(R.string.bluetooth_scan_mode_active)) "active" else if (value == context.getString(R.string.bluetooth_scan_mode_passive)) "passive" else "auto")
                return unit
            }
            else -> {
                val value = input as String
                result.throwOnFailure()
                ctrl.scanPowerState.value = value
                val advertiser: BlePresenceAdvertiser = ctrl.advertiser
                val context: Context = ctrl.context
                // The balanced and low labels map to their own settings; any other value selects
                // high.
                advertiser.setScanPower(if (value == context.getString(R.string.bluetooth_scan_power_balanced)) "balanced" else if (value == context.getString(R.string.bluetooth_scan_power_low)) "low" else "high")
                Log.d("VoiceSatelliteBluetooth", "Bluetooth scan power: $value")
                // Unlike the scan mode branch, a scan power change restarts the scan, passing
                // false.
                ctrl.restartScan(false)
                return unit
            }
        }
    }
}
