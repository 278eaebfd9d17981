/*
 * Describes one mod offered in a store listing, read from JSON.
 */
package com.example.ava.mods

import com.google.gson.annotations.SerializedName

/**
 * Only id, name and path have no defaults, and jarHash stays null unless jar_hash is given.
 */
data class StoreMod(
    val id: String,
    val name: String,
    val version: String = "",
    val author: String = "",
    val description: String = "",
    @SerializedName("detail_description") val detailDescription: String = "",
    val path: String,
    @SerializedName("jar_hash") val jarHash: String? = null
)
