/*
 * Holds wake word catalog entries split into curated and community lists, each empty by default.
 */
package com.example.ava.openwakeword

import com.example.ava.vswakeword.VsWakeWordCatalogEntry

internal data class OpenWakeWordCatalog(
    val curated: List<VsWakeWordCatalogEntry> = emptyList(),
    val community: List<VsWakeWordCatalogEntry> = emptyList(),
)
