package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

val Context.quickEntitySettingsStore: DataStore<QuickEntitySettings> by dataStore(
    fileName = "quick_entity_settings.json",
    serializer = SettingsSerializer(QuickEntitySettings.serializer(), QuickEntitySettings()),
    corruptionHandler = defaultCorruptionHandler(QuickEntitySettings()),
)

class QuickEntitySettingsStore(dataStore: DataStore<QuickEntitySettings>) : SettingsStoreImpl<QuickEntitySettings>(dataStore, QuickEntitySettings()) {
    constructor(context: Context) : this(context.quickEntitySettingsStore)

    val enableQuickEntity: SettingState<Boolean> = field({ it.enableQuickEntity }) { s, v -> s.copy(enableQuickEntity = v) }
    val enableQuickEntityDisplay: SettingState<Boolean> = field({ it.enableQuickEntityDisplay }) { s, v -> s.copy(enableQuickEntityDisplay = v) }
    val enableHaSlots: SettingState<Boolean> = field({ it.enableHaSlots }) { s, v -> s.copy(enableHaSlots = v) }
    val slots: SettingState<List<QuickEntitySlot>> = field({ it.slots }) { s, v -> s.copy(slots = v) }
    val smartAodEnabled: SettingState<Boolean> = field({ it.smartAodEnabled }) { s, v -> s.copy(smartAodEnabled = v) }
    val smartAodTimeoutSeconds: SettingState<Int> = field({ it.smartAodTimeoutSeconds }) { s, v -> SmartAodTimeoutUpdate(v)(s) }
    val smartAodMaskPercent: SettingState<Int> = field({ it.smartAodMaskPercent }) { s, v -> SmartAodMaskPercentUpdate(v)(s) }
    val layoutLocked: SettingState<Boolean> = field({ it.layoutLocked }) { s, v -> s.copy(layoutLocked = v) }
}
