package com.example.ava.settings

internal suspend fun webConsoleEnabledUpdate(it: ExperimentalSettings, newVal: Boolean): ExperimentalSettings {
    return if (newVal) {
        // Enabling also turns on auto-start and normalizes the cluster token.
        it.copy(
            webConsoleEnabled = true,
            webConsoleAutoStart = true,
            clusterAccessToken = ExperimentalSettingsStore.normalizeClusterWireToken(it.clusterAccessToken)
        )
    } else {
        // Disabling keeps auto-start and the cluster token as they were, so re-enabling normalizes
        // the token again.
        it.copy(webConsoleEnabled = false)
    }
}
