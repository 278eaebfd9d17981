/*
 * Holds one entry of a mod's status panel as read from JSON, with the aliased SerializedName
 * annotation mapping snake_case keys to these properties.
 */
package com.example.ava.mods

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only type and label have no default. Optional text fields default to empty strings, while the
 * keyword lists, actions and the read, press and listener fields default to null, so callers must
 * handle null apart from empty.
 */
data class ModStatusPanelItem(
    val type: String,
    val label: String,
    val description: String = "",
    @b_2("detail_description") val detailDescription: String = "",
    @b_2("read") val read: String? = null,
    @b_2("press") val press: String? = null,
    @b_2("listener_id") val listenerId: String? = null,
    @b_2("status_read") val statusRead: String? = null,
    @b_2("status_listener_id") val statusListenerId: String? = null,
    @b_2("ready_keywords") val readyKeywords: List<String>? = null,
    @b_2("error_keywords") val errorKeywords: List<String>? = null,
    @b_2("downloading_keywords") val downloadingKeywords: List<String>? = null,
    @b_2("inline_config_keys") val inlineConfigKeys: List<String>? = null,
    val layout: String? = null,
    @b_2("paused_keywords") val pausedKeywords: List<String>? = null,
    @b_2("actions") val actions: List<ModStatusPanelAction>? = null
)
