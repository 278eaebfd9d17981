/*
 * Builds new settings via copy, replacing only the multi-device arbiter flag with enabled.
 */
package com.example.ava.settings

suspend fun updateMultiDeviceArbiterEnabled(settings: ExperimentalSettings, enabled: Boolean): ExperimentalSettings =
    settings.copy(
        multiDeviceArbiterEnabled = enabled,
    )
