package app.bluetooth

import com.google.gson.annotations.SerializedName

/**
 * Represents a tracked Bluetooth device.
 */
data class TrackedDevice(
  @field:SerializedName("address") val address: String,
  @field:SerializedName("name") val name: String,
  @field:SerializedName("bonded") val bonded: Boolean,
  @field:SerializedName("alert_sound_uri") val alertSoundUri: String,
  @field:SerializedName("alert_trigger") val alertTrigger: String = "nearby",
  @field:SerializedName("irk") val irk: String = "",
) {
  // No-arg constructor with default values
  constructor() : this("", "", false, "", "nearby", "")
}
