package com.example.ava.mods

/**
 * A mod in the local registry: its id, the version that was installed and whether it is enabled;
 * its manager class and whether its overlay is raised above the others or kept below the voice
 * overlay (AvaHelpers.bringOverlaysToFront).
 */
data class InstalledMod(
    val id: String,
    val version: String = "",
    val enabled: Boolean = true,
    val manager: String? = null,
    val overlayZOrder: Boolean = false,
    val overlayBelowVoice: Boolean = false,
)
