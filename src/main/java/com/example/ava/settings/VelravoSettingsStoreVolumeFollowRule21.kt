/*
 * Applies a VolumeFollowRule by copying its storageKey into volumeFollowMode and its
 * mirrorsDeviceToHa flag into mirrorDeviceVolumeToHa.
 */
package com.example.ava.settings

internal class VelravoSettingsStoreVolumeFollowRule(private val rule: VolumeFollowRule) : suspend (VelravoSettings) -> VelravoSettings {
    override suspend operator fun invoke(settings: VelravoSettings): VelravoSettings {
        // Both fields come from the same rule and are set in a single copy.
        return settings.copy(
            volumeFollowMode = rule.storageKey,
            mirrorDeviceVolumeToHa = rule.mirrorsDeviceToHa
        )
    }
}
