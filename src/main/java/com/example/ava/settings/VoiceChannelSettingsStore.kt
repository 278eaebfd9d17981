/*
 * Wraps the settings DataStore and exposes the enabled flag as a SettingState that reads the field
 * from the stored flow and writes it by copying the settings through update.
 */
package com.example.ava.settings

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.map

class VoiceChannelSettingsStore(
    dataStore: DataStore<VoiceChannelSettings>,
) : SettingsStoreImpl<VoiceChannelSettings>(dataStore, VoiceChannelSettings()) {
    val enabled: SettingState<Boolean> = SettingState(
        flow = flow.map { it.enabled },
        set = { value -> update { it.copy(enabled = value) } },
    )
}
