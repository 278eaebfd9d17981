package com.example.ava.mods

/**
 * The local registry file of installed mods.
 */
data class ModRegistry(
    val mods: List<InstalledMod> = emptyList(),
)
