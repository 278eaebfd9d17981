package com.example.ava.services

import com.example.ava.settings.PlayerSettings

/** Stores the service's normalized mini FAB position and resets the pixel position to -1. */
internal fun PlayerSettings.applySavedFabPositionSettings(service: VinylCoverService) =
    copy(
        eqMiniFabNormX = service.miniFabNormX,
        eqMiniFabNormY = service.miniFabNormY,
        eqMiniFabX = -1,
        eqMiniFabY = -1,
    )
