/*
 * Holds a store listing: a format version, a base URL and its mods.
 */
package com.example.ava.mods

data class ModStore(
    val version: Int = 1,
    val baseUrl: String = "",
    val mods: List<StoreMod> = emptyList()
)
