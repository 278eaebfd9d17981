/*
 * Stores the given normalized FAB position and resets pixel coordinates to -1.
 */
package com.example.ava.services

import com.example.ava.settings.PlayerSettings

internal fun PlayerSettings.persistMiniFabPositionSettings(nx: Float, ny: Float) =
    copy(eqMiniFabNormX = nx, eqMiniFabNormY = ny, eqMiniFabX = -1, eqMiniFabY = -1)
