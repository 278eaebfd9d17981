package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the [VolumeFollowRule] derived from [VelravoSettings] into the [collector].
 */
class VolumeFollowRuleCollector<T>(
  private val collector: FlowCollector<VolumeFollowRule>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // T is erased; this cast throws ClassCastException for non-settings values.
    val settings = value as VelravoSettings
    // Recomputed on every emission.
    collector.emit(VolumeFollowRule.fromSettings(settings))
  }
}
