package com.example.ava.mods

import com.google.gson.annotations.SerializedName

/**
 * A mod's manifest.json: what it is, the libs (its jar first) that an install downloads, and its
 * detail text, icon, settings, status panel and entities.
 */
data class ModManifest(
    val id: String = "",
    val name: String = "",
    val version: String? = null,
    val author: String = "",
    val description: String = "",
    val libs: List<String>? = null,
    @SerializedName("jar_hash") val jarHash: String? = null,
    @SerializedName("ble_adv_proxy") val bleAdvProxy: Boolean = false,
    @SerializedName("camera_stream") val cameraStream: Boolean = false,
    @SerializedName("detail_description") val detailDescription: String = "",
    val icon: String = "",
    val config: List<Any>? = null,
    @SerializedName("status_panel") val statusPanel: List<ModStatusPanelItem>? = null,
    val entities: List<ModEntity>? = null,
)
