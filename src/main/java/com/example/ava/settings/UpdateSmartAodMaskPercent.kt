package com.example.ava.settings

// The mask percent is kept within 5..100.
internal suspend fun updateSmartAodMaskPercent(
    current: ScreensaverSettings,
    smartAodMaskPercent: Int
): ScreensaverSettings =
    current.copy(smartAodMaskPercent = smartAodMaskPercent.coerceIn(5, 100))
