package com.example.ava.settings

import kotlinx.serialization.Serializable

@Serializable
data class HaSettings(
    val serverUrl: String = "",
    val accessToken: String = "",
    val preferredPipeline: String = "",
    val allowServiceCalls: Boolean = false,
    val btProxyCleanupEnabled: Boolean = false,
    val elsabexIdentityExpanded: Boolean = false,
    val entityPickerEnabled: Boolean = false,
    val guideDismissed: Boolean = false,
    val historyBackfillEnabled: Boolean = false,
    val liveStateEnabled: Boolean = false,
    val mediaBearerEnabled: Boolean = false,
    val pipelineGuideDismissed: Boolean = false,
    val scanModeSyncEnabled: Boolean = false,
    val wsCallServiceEnabled: Boolean = false,
    val haBtScanningMode: String = "auto",
)
