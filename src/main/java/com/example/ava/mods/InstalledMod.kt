package com.example.ava.mods

/**
 * A mod in the local registry: its id, the version that was installed and whether it is enabled.
 */
data class InstalledMod(
    val id: String,
    val version: String = "",
    val enabled: Boolean = true,
)
