/*
 * Turns the settings flow into a flow of VolumeFollowRule values, built by
 * VolumeFollowRule.fromSettings once per settings value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mechanical transform upstream → typed VolumeFollowRule.
 */
class VolumeFollowRuleFlow(
  private val upstream: Flow<VelravoSettings>,
) : Flow<VolumeFollowRule> {
  override suspend fun collect(collector: FlowCollector<VolumeFollowRule>) {
    // The rule is rebuilt on every upstream emission, even when the settings are unchanged.
    upstream.collect(VolumeFollowRuleCollector(collector))
  }
}
