/*
 * Answers one of several requests chosen by the id fixed at construction. Ids 0 and 2 return three
 * localized labels, 1 returns a capped copy of the simulated slots, 4 returns a Boolean, and the
 * remaining ids act on the controller and return Unit. Ids 5 and 6 share proxyScanWasActive, so 5
 * must run before 6 for 6 to see the scan state. Id 9 sets silenced, and any id outside 0–9 clears
 * it.
 */
package app.voice2

import android.util.Log
import app.bluetooth.AssistantRunner
import com.example.ava.R
import kotlinx.coroutines.launch

class BluetoothScanProvider(val id: Int, private val controller: BluetoothController) : () -> Any {

  override fun invoke(): Any {
	return when (id) {
	  (0) -> {
		listOf(
		  controller.context.getString(R.string.bluetooth_scan_mode_auto),
		  controller.context.getString(R.string.bluetooth_scan_mode_active),
		  controller.context.getString(R.string.bluetooth_scan_mode_passive)
		)
	  }

	  (1) -> {
		// The copy is taken under the same lock that id 3 holds while it clears and refills the
		// slots. The result is capped at 3 slots on a low-end chip and 5 otherwise, so 7 slots on
		// a low-end chip give the first 3.
		synchronized(controller.simulatedSlots) {
		  controller.simulatedSlots.toList().take(
			if (controller.advertiser.isLowEndBleChip()) 3 else 5
		  )
		}
	  }

	  (2) -> {
		listOf(
		  controller.context.getString(R.string.bluetooth_scan_power_low),
		  controller.context.getString(R.string.bluetooth_scan_power_balanced),
		  controller.context.getString(R.string.bluetooth_scan_power_high)
		)
	  }

	  (3) -> {
		val currentClaims = controller.advertiser.claimedSlots().toSet()
		val changed = synchronized(controller.simulatedSlots) {
		  // When the slots already match the current claims, nothing is rewritten and the
		  // advertiser's sync is not restarted.
		  if (controller.simulatedSlots == currentClaims) {
			false
		  } else {
			controller.simulatedSlots.clear()
			controller.simulatedSlots.addAll(currentClaims.take(if (controller.advertiser.isLowEndBleChip()) 3 else 5))
			true
		  }
		}
		if (changed) {
		  Log.i("VoiceSatelliteBluetooth", "Simulated slots resynced with claims: ${controller.simulatedSlots.size}")
		  val advertiser = controller.slotAdvertiser()
		  if (advertiser != null) {
			// Restart the sync so the advertiser picks up the new slot set
			advertiser.syncJob?.cancel(null)
			advertiser.syncJob = advertiser.scope.launch { advertiser.syncSlots() }
		  }
		}
		Unit
	  }

	  (4) -> {
		// This is true only when presence is enabled, the screen-off persistence preference is on
		// (true when unset), and at least one device is tracked.
		controller.advertiser.isPresenceEnabled() && controller.advertiser.prefs.getBoolean(
				"screen_off_persistence_enabled",
				true
			) && controller.advertiser.trackedDevices.value.isNotEmpty()
	  }

	  (5) -> {
		// The running state is recorded before the stop, because after stopProxyScan the job can
		// no longer report it; id 6 reads this flag.
		controller.proxyScanWasActive = controller.proxyScanJob?.isActive == true
		controller.stopProxyScan()
		Log.d("VoiceSatelliteBluetooth", "exclusive: proxy scan hardware stopped")
		Unit
	  }

	  (6) -> {
		if (controller.proxyScanWasActive) {
		  controller.proxyScanTimestamp = System.currentTimeMillis()
		}
		Unit
	  }

	  (7) -> {
		if (controller.advertiser.isPresenceEnabled()) controller.advertiser.release()
		Unit
	  }

	  (8) -> {
		// The advertiser starts only when no assistant run is exclusive or active, presence is
		// enabled and it is not already running, so repeated calls don't start it twice.
		if (!AssistantRunner.exclusive && !controller.advertiser.isRunning && controller.advertiser.isPresenceEnabled() && !AssistantRunner.active) controller.advertiser.start()
		Unit
	  }

	  (9) -> {
		controller.silenced = true
		Unit
	  }

	  else -> {
		controller.silenced = false
		Unit
	  }
	}
  }
}
