/*
 * Sets the player volume on the second entity id, only for a positive volume.
 */
package com.example.ava.services

import satellite.VoiceSatellite

private suspend fun `settingsWatcherVolume5`(
    satellite: VoiceSatellite, new: Float
) {
    val entities = satellite.player.entityIds.value
    if (entities.size > 1 && new > 0f) satellite.player.setVolume(entities[1], new)
}
