package com.example.ava.mods

import com.google.gson.annotations.SerializedName

/**
 * One entity of a mod's manifest ("entities"), served on the device API while the mod is loaded: its
 * [type] (switch, number, text, select, binary_sensor, sensor, text_sensor or camera), id and name, the
 * mod class whose instance answers it, and the names of that instance's methods: [read] gives the
 * state, [on] and [off] switch it, [set] takes a new value (called as "set:value"), [listenerId] hands
 * the instance the callback through which it reports a change itself. [refreshMs] polls [read].
 */
data class ModEntity(
    val type: String = "",
    val id: String = "",
    val name: String = "",
    @SerializedName("class") val className: String? = null,
    val read: String? = null,
    val on: String? = null,
    val off: String? = null,
    val set: String? = null,
    @SerializedName("listener_id") val listenerId: String? = null,
    @SerializedName("refresh_ms") val refreshMs: Long? = null,
    val min: Float = 0f,
    val max: Float = 100f,
    val step: Float = 1f,
    val unit: String = "",
    val options: List<String>? = null,
)
