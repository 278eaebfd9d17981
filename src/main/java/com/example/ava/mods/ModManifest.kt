package com.example.ava.mods

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * A mod's manifest.json: what it is and the libs (its jar first) that an install downloads.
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
) {
    companion object {
        /** Absent text fields become "", a blank name takes the id, blank libs are dropped. */
        @Suppress("USELESS_ELVIS", "SENSELESS_COMPARISON")
        fun parse(json: Gson, text: String): ModManifest {
            val manifest = json.fromJson(text, ModManifest::class.java)
            val id = manifest.id ?: ""
            val name = manifest.name ?: ""
            return manifest.copy(
                id = id,
                name = if (name.isBlank()) id else name,
                author = manifest.author ?: "",
                description = manifest.description ?: "",
                libs = manifest.libs?.filter { it != null && it.isNotBlank() },
            )
        }
    }
}
