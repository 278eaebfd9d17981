package com.example.ava.mods

import com.google.gson.annotations.SerializedName

/**
 * A button of a mod's status panel: its label, the action it presses and the states it shows in.
 */
data class ModStatusPanelAction(
    val label: String = "",
    val press: String = "",
    @SerializedName("show_when") val showWhen: List<String> = emptyList(),
)
