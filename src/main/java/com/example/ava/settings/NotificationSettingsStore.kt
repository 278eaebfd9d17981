package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

class NotificationSettingsStore(dataStore: DataStore<NotificationSettings>) : SettingsStoreImpl<NotificationSettings>(dataStore, NotificationSettings()) {
    val soundEnabled: SettingState<Boolean> = field({ it.soundEnabled }) { s, v -> s.copy(soundEnabled = v) }
    val soundUri: SettingState<String> = field({ it.soundUri }) { s, v -> s.copy(soundUri = v) }
    val sceneDisplayDuration: SettingState<Int> = field({ it.sceneDisplayDuration }) { s, v -> s.copy(sceneDisplayDuration = v) }
}
