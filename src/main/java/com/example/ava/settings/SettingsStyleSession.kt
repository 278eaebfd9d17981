package com.example.ava.settings

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The style settings as the running app uses them, kept in memory and synced from the store.
 * The overlay split read from disk at a cold start is kept through the first sync after it.
 */
object SettingsStyleSession {
    val liquidGlassEnabled = MutableStateFlow(SettingsStyleSettings().liquidGlassEnabled)
    val liquidGlassIntensity = MutableStateFlow(SettingsStyleSettings().liquidGlassIntensity)
    val liquidGlassPressGlow = MutableStateFlow(SettingsStyleSettings().liquidGlassPressGlow)
    val liquidGlassBlur = MutableStateFlow(SettingsStyleSettings().liquidGlassBlur)
    val overlaySplitEnabled = MutableStateFlow(SettingsStyleSettings().overlaySplitEnabled)
    val overlaySplitRatioLeft = MutableStateFlow(SettingsStyleSettings().overlaySplitRatioLeft)
    val overlaySplitRatioRight = MutableStateFlow(SettingsStyleSettings().overlaySplitRatioRight)

    @Volatile
    private var diskSplit: SettingsStyleSettings? = null

    fun syncFromSettings(settings: SettingsStyleSettings) {
        liquidGlassEnabled.value = settings.liquidGlassEnabled
        liquidGlassIntensity.value = settings.liquidGlassIntensity
        liquidGlassPressGlow.value = settings.liquidGlassPressGlow
        liquidGlassBlur.value = settings.liquidGlassBlur
        applySplit(settings)
    }

    /** Takes the overlay split saved on disk (cold start). */
    fun adoptOverlaySplitFromDisk(style: SettingsStyleSettings) {
        diskSplit = style
        applySplit(style)
    }

    /** After a sync, puts back the split adopted from disk, once. */
    fun retainOverlaySplitFromDisk() {
        val style = diskSplit ?: return
        diskSplit = null
        applySplit(style)
    }

    private fun applySplit(style: SettingsStyleSettings) {
        overlaySplitEnabled.value = style.overlaySplitEnabled
        overlaySplitRatioLeft.value = style.overlaySplitRatioLeft
        overlaySplitRatioRight.value = style.overlaySplitRatioRight
    }
}
