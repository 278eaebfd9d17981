/*
 * Locates this satellite's ElsaBex config entry and device in the Home Assistant registries,
 * removes Bluetooth config entries that belong only to devices reached through it, and holds small
 * parsing helpers. Lookups go through HaApi, which fetches the config entries for a domain and the
 * device registry. findDeviceMatch then picks a match by normalized MAC first and by normalized
 * node name second, and returns null whenever a step is ambiguous. HaManager is created lazily as
 * a single shared instance through getInstance, which publishes it and starts its sync once.
 * callServiceIfEnabled reuses that instance, or creates it only when the stored settings allow
 * service calls.
 */
package app.ava.work

import android.content.Context
import android.util.Log
import app.voice2.CommonHelpers
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.DEFAULT_MAC_ADDRESS
import com.example.ava.settings.HaSettingsStore
import com.example.ava.settings.VoiceSatelliteSettings
import com.example.ava.settings.haSettingsStore
import com.example.ava.settings.normalizeEspNodeName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

object HaElsabexHelper {
  /**
   * Waits at most timeoutMs for the deferred response and returns null on a timeout or on any
   * failure of the deferred. A timeout arrives as a CancellationException, so ensureActive
   * rethrows only when the calling coroutine itself was cancelled, and that cancellation is not
   * swallowed.
   */
  suspend fun requestWithTimeout(responseHandler: Deferred<JSONObject>, timeoutMs: Long): JSONObject? {
    return try {
      withTimeout(timeoutMs) { responseHandler.await() }
    } catch (e: CancellationException) {
      coroutineContext.ensureActive()
      null
    } catch (e: Exception) {
      null
    }
  }

  fun getInstance(context: Context): HaManager {
    // Creation, publication to emptyBackfillFlow and launchSync all happen under one lock, so
    // concurrent callers get the same manager and sync starts only once. The application context
    // is stored rather than the caller's context, and the SupervisorJob keeps one failed child
    // from cancelling the others.
    synchronized(this) {
      val existingInstance = HaManager.instance
      if (existingInstance == null) {
        val newInstance = HaManager(context.applicationContext, CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
        HaManager.instance = newInstance
        HaManager.emptyBackfillFlow.value = newInstance
        HaManager.launchSync(newInstance)
        return newInstance
      }
      return existingInstance
    }
  }

  /**
   * Returns only the config entry id of the match, or null when no ElsaBex entry exists or no
   * unique match is found.
   */
  suspend fun findElsabexEntityId(
    api: HaApi,
    settings: VoiceSatelliteSettings,
  ): String? {
    val resolved = resolveElsabexDevice(api, settings)
    return resolved?.entityId
  }

  suspend fun resolveElsabexDevice(
    api: HaApi,
    settings: VoiceSatelliteSettings,
  ): DeviceMatch? {
    val entries = api.fetchConfigEntries("elsabex")
    // The device registry is not fetched when there are no ElsaBex entries, because
    // findDeviceMatch would return null anyway.
    if (entries.isEmpty()) return null
    val devices = api.fetchDeviceRegistry()
    return findDeviceMatch(entries, devices, settings)
  }

  suspend fun cleanupBluetoothEntries(
    api: HaApi,
    settings: VoiceSatelliteSettings,
  ): Result {
    // Nothing is fetched unless the API reports Connected.
    if (api.connectionState.value !is Connected) {
      return Result(0, 0, CleanupStatus.NOT_CONNECTED, 3)
    }
    val elsabexEntries = api.fetchConfigEntries("elsabex")
    val bluetoothEntries = api.fetchConfigEntries("bluetooth")
    val devices = api.fetchDeviceRegistry()
    val resolved = findDeviceMatch(elsabexEntries, devices, settings)
    // When the match has no device id, its entityId (a config entry id) is used to find the
    // top-level ElsaBex device, without a MAC.
    val deviceId =
      resolved?.deviceId
        ?: resolved?.let { findDeviceEntityId(it.entityId, null, devices) }
    if (deviceId.isNullOrBlank()) {
      Log.w("HaBtCleanup", "No unique Ava device in HA registry")
      return Result(0, 0, CleanupStatus.NO_DEVICE, 3)
    }
    // Blank entry ids are dropped so they can never be selected for deletion.
    val bluetoothEntryIds =
      bluetoothEntries.map { it.entryId }.filter { it.isNotBlank() }.toSet()
    val elsabexEntryIds =
      elsabexEntries.map { it.entryId }.filter { it.isNotBlank() }.toSet()
    // Bluetooth entries of non-ElsaBex devices connected via this device that no unrelated device uses
    val entryIdsToRemove =
      if (deviceId.isNotBlank() && bluetoothEntryIds.isNotEmpty()) {
        // Example: Ava device A, and device B with viaDeviceId A, no elsabex identifier and
        // Bluetooth entries {bt1, bt2}, and device C with no via link and entries {bt2}. bt1 is
        // removed, while bt2 is kept because C, which is unrelated to A, still uses it.
        devices
          .asSequence()
          .filter { it.id.isNotBlank() && it.id != deviceId && it.viaDeviceId == deviceId }
          .filter { !it.identifiers.any { pair -> pair.first.startsWith("elsabex") } }
          .flatMap { it.entryIds.asSequence() }
          .filter { bluetoothEntryIds.contains(it) }
          .filter { !elsabexEntryIds.contains(it) }
          .distinct()
          .filter { removeId ->
            devices.none { device ->
              device.entryIds.contains(removeId) &&
                device.id != deviceId &&
                device.viaDeviceId != deviceId
            }
          }
          .toList()
      } else {
        emptyList()
      }
    // Finding nothing to remove is not an error: the status stays null and no delete is sent.
    if (entryIdsToRemove.isEmpty()) {
      Log.i("HaBtCleanup", "cleanup via=$deviceId no remote bluetooth entry")
      return Result(0, 0, null, 7)
    }
    var removed = 0
    var failed = 0
    // Deletions run one after another, and a failed delete is counted and logged without stopping
    // the remaining ones.
    for (entryId in entryIdsToRemove) {
      val ok = api.deleteConfigEntry(entryId)
      if (ok) {
        removed += 1
      } else {
        failed += 1
        CommonHelpers.logWarning("REST delete bluetooth entry failed id=", entryId, "HaBtCleanup")
      }
    }
    Log.i(
      "HaBtCleanup",
      "cleanup via=$deviceId entries=$entryIdsToRemove removed=$removed failed=$failed",
    )
    return Result(removed, failed, null, 4)
  }

  fun findDeviceMatch(
    entries: List<HaConfigEntrySummary>,
    devices: List<ElsabexDeviceInfo>,
    settings: VoiceSatelliteSettings,
  ): DeviceMatch? {
    if (entries.isEmpty()) return null
    val entryIds = entries.map { it.entryId }.toSet()
    val normalizedMac = normalizeMac(settings.macAddress)
    // The MAC path is skipped when the configured MAC cannot be parsed or equals the normalized
    // default, which leaves only the name path.
    if (normalizedMac != null && normalizedMac != normalizeMac(DEFAULT_MAC_ADDRESS)) {
      val matches =
        devices.filter { device ->
          matchesMac(device, normalizedMac) && device.entryIds.any { entryIdCandidate ->
            entryIdCandidate in entryIds
          }
        }
      if (matches.size == 1) {
        val device = matches.first()
        // The device's primary entry is preferred if it is an ElsaBex entry; otherwise the first
        // of its entries that is one is used.
        val entryId =
          device.primaryEntryId?.takeIf { it in entryIds }
            ?: device.entryIds.firstOrNull { it in entryIds }
        if (entryId != null) {
          return DeviceMatch(
            entityId = entryId,
            deviceId = device.id.takeIf { it.isNotBlank() },
          )
        }
      }
      // When several devices carry this MAC, the function returns null at once and does not fall
      // back to the name.
      if (matches.size > 1) {
        Log.w("HaElsabexEntry", "Ambiguous MAC match across ${matches.size} devices")
        return null
      }
    }
    // This is reached when the MAC path was skipped or found no device. Entry titles get the same
    // normalization as the configured name, and two equal titles count as ambiguous.
    val configuredName = normalizeEspNodeName(settings.name)
    if (configuredName.isNotBlank()) {
        val matches =
        entries.filter {
          normalizeEspNodeName(
            it.title,
          ) == configuredName
        }
      if (matches.size > 1) {
        Log.w("HaElsabexEntry", "Ambiguous title match for $configuredName")
        return null
      }
      // The device id may be null here, but the entry id alone still counts as a match, and
      // cleanup later resolves the device from it.
      matches.firstOrNull()?.let { match ->
        return DeviceMatch(
          entityId = match.entryId,
          deviceId = findDeviceEntityId(match.entryId, normalizedMac, devices),
        )
      }
    }
    return null
  }

  fun matchesMac(device: ElsabexDeviceInfo, normalizedMac: String): Boolean {
    // Only connections whose type starts with "mac" are checked, with both sides normalized, so
    // differences in separators and case do not matter.
    val connectionMatch =
      device.connections.any { pair ->
        pair.first.startsWith("mac") && normalizeMac(pair.second) == normalizedMac
      }
    if (connectionMatch) return true
    // The MAC may also appear as the value of an "elsabex" identifier instead of a "mac"
    // connection.
    return device.identifiers.any { pair ->
      pair.first.startsWith("elsabex") && normalizeMac(pair.second) == normalizedMac
    }
  }

  // Prefers a unique MAC match, otherwise the top-level ElsaBex device owning the entry
  fun findDeviceEntityId(
    entryId: String?,
    normalizedMac: String?,
    devices: List<ElsabexDeviceInfo>,
  ): String? {
    // If the MAC matches several devices that own the entry, the function returns null without
    // trying the registry fallback, while zero matches fall through to it. Cleanup passes a null
    // MAC, so it always uses the fallback.
    if (normalizedMac != null) {
      val matches =
        devices.filter { device ->
          matchesMac(device, normalizedMac) && device.entryIds.contains(entryId)
        }
      if (matches.size == 1) return matches.first().id.takeIf { it.isNotBlank() }
      if (matches.size > 1) return null
    }
    val matches =
      devices.filter { device ->
        device.id.isNotBlank() &&
          (device.primaryEntryId == entryId || device.entryIds.contains(entryId)) &&
          device.viaDeviceId.isNullOrBlank() &&
          device.identifiers.isNotEmpty() &&
          device.identifiers.any { pair -> pair.first.startsWith("elsabex") }
      }
    // If several top-level ElsaBex devices own the entry, the first one in registry order wins.
    return matches.firstOrNull()?.id
  }

  fun normalizeMac(value: String?): String? {
    if (value.isNullOrBlank()) return null
    // The value is lowercased and every non-hex character is stripped, and exactly 12 digits must
    // remain. For example "AA-BB-CC-DD-EE-FF" becomes "aa:bb:cc:dd:ee:ff", while "aa:bb:cc" yields
    // null.
    val digits = value.lowercase().replace(Regex("[^0-9a-f]"), "")
    if (digits.length != 12) return null
    return digits.chunked(2).joinToString(":")
  }

  fun normalizeMode(raw: String?): String? {
    // The three modes are accepted in any case and returned lowercased, so "Active" gives
    // "active". Anything else, or null, gives null.
    return when (raw?.lowercase()) {
      "active", "passive", "auto" -> raw?.lowercase()
      else -> null
    }
  }

  /**
   * Only real Booleans and the strings "true" or "false" in any case are converted, so "yes", "1"
   * and numbers give null.
   */
  fun toBooleanOrNull(value: Any?): Boolean? {
    if (value is Boolean) {
      return value
    }
    if (value is String) {
      return value.lowercase().toBooleanStrictOrNull()
    }
    return null
  }

  suspend fun callServiceIfEnabled(
    service: VoiceSatelliteService ,
    domain: String,
    action: String,
    data: Map<String, Any?>,
  ): Any? {
    // When no manager exists yet, none is created unless wsCallServiceEnabled is set and both a
    // server URL and an access token are stored. Otherwise the function returns false without
    // calling any service.
    val manager =
      HaManager.instance ?: run {
        val settingsStore = HaSettingsStore(service.applicationContext.haSettingsStore)
        if (!settingsStore.wsCallServiceEnabled.get()) return false
        if (settingsStore.serverUrl.get().isBlank()) return false
        if (settingsStore.accessToken.get().isBlank()) return false
        getInstance(service)
      }
    return manager.tryCallService(domain, action, data)
  }
}
