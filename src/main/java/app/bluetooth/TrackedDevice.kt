package app.bluetooth

import f5.b_2

/**
 * Represents a tracked Bluetooth device.
 */
data class TrackedDevice(
  @field:b_2("address") val address: String,
  @field:b_2("name") val name: String,
  @field:b_2("bonded") val bonded: Boolean,
  @field:b_2("alert_sound_uri") val alertSoundUri: String,
  @field:b_2("alert_trigger") val alertTrigger: String = "nearby",
  @field:b_2("irk") val irk: String = "",
) {
  // No-arg constructor with default values
  constructor() : this("", "", false, "", "nearby", "")
}
