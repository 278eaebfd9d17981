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

    val enableQuickEntity: SettingState<Boolean> = field(QuickEntityEnabledFlow(getFlow())) { s, v -> s.copy(enableQuickEntity = v) }
    val enableQuickEntityDisplay: SettingState<Boolean> = field(QuickEntityDisplayFlow(getFlow())) { s, v -> s.copy(enableQuickEntityDisplay = v) }
    val enableHaSlots: SettingState<Boolean> = field(HaSlotsFlow(getFlow())) { s, v -> s.copy(enableHaSlots = v) }
    val slots: SettingState<List<QuickEntitySlot>> = field(QuickEntitySlotsFlow(getFlow())) { s, v -> s.copy(slots = v) }
    val smartAodEnabled: SettingState<Boolean> = field(SmartAodEnabledFlow(getFlow())) { s, v -> s.copy(smartAodEnabled = v) }
    val smartAodTimeoutSeconds: SettingState<Int> = field(QuickEntitySettingsStoreMap6(getFlow())) { s, v -> SmartAodTimeoutUpdate(v)(s) }
    val smartAodMaskPercent: SettingState<Int> = field(QuickEntitySettingsStoreMap7(getFlow())) { s, v -> SmartAodMaskPercentUpdate(v)(s) }
    val layoutLocked: SettingState<Boolean> = field(QuickEntitySettingsStoreMap8(getFlow())) { s, v -> s.copy(layoutLocked = v) }
}
