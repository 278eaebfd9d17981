package com.example.ava.mods

import f5.b_2

/**
 * Only id, name and path are required; jarHash stays null when absent.
 */
data class StoreMod(
    val id: String,
    val name: String,
    val version: String = "",
    val author: String = "",
    val description: String = "",
    @b_2("detail_description") val detailDescription: String = "",
    val path: String,
    @b_2("jar_hash") val jarHash: String? = null
)
