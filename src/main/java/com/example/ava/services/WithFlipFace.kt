/*
 * Copies settings with the clock display enabled and the flip face stored by its key.
 */
package com.example.ava.services

import com.example.ava.settings.DreamClockFace
import com.example.ava.settings.PlayerSettings

internal fun PlayerSettings.withFlipFace(): PlayerSettings =
    copy(enableDreamClockDisplay = true, dreamClockFace = DreamClockFace.FLIP.storageKey)
