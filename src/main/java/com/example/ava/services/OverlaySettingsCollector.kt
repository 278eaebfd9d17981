/*
 * Applies each emitted settings value to the service: the overlay style, the saved FAB position
 * unless a drag is in progress, the window mode, and mini-player enabling, which hides the overlay
 * when it is turned off.
 */
package com.example.ava.services

import com.example.ava.settings.MediaOverlayStyle
import com.example.ava.settings.PlayerSettings
import kotlinx.coroutines.flow.FlowCollector

internal class OverlaySettingsCollector(private val service: VinylCoverService) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        service.overlayStyle = MediaOverlayStyle.fromStored(value.mediaOverlayStyle)
        val newEqMiniPlayer = value.enableEqMiniPlayer
        if (!service.isDraggingMiniFab) {
            service.applySavedFabPosition(
                value.eqMiniFabNormX,
                value.eqMiniFabNormY,
                value.eqMiniFabX,
                value.eqMiniFabY,
            )
            if (newEqMiniPlayer && !service.overlayExpanded && !service.windowIsFullScreen && !service.isMorphAnimating) {
                service.applyWindowMode(true)
            }
        }
        // Only a change in the enabled flag goes further; disabling clears the normalized position
        // to -1, refreshes the draw position and hides.
        if (service.enableEqMiniPlayer == newEqMiniPlayer) return
        service.enableEqMiniPlayer = newEqMiniPlayer
        if (!newEqMiniPlayer) {
            service.miniFabNormX = -1f
            service.miniFabNormY = -1f
            service.refreshMiniFabDrawPosition()
            service.hide(true)
        }
    }
}
