package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import kotlinx.coroutines.flow.flow

val Context.sidebarSettingsStore: DataStore<SidebarSettings> by dataStore(
    fileName = "sidebar_settings.json",
    serializer = SettingsSerializer(SidebarSettings.serializer(), SidebarSettings()),
    corruptionHandler = defaultCorruptionHandler(SidebarSettings()),
)

class SidebarSettingsStore(dataStore: DataStore<SidebarSettings>) : SettingsStoreImpl<SidebarSettings>(dataStore, SidebarSettings()) {
    val sidebarPosition: SettingState<SidebarPosition> = field(getFlow().sidebarPositionOrDefault()) { s, v -> SidebarSettingsStoreSidebarPosition(v)(s) }
    val homeCornerButton: SettingState<HomeCornerButton> = field(getFlow().homeCornerButtonOrDefault()) { s, v -> withHomeCornerButton(s, v) }
    val itemOrder: SettingState<List<SidebarItemKey>> = field(getFlow().sidebarItemOrderOrRepair()) { s, v -> withItemOrder(s, v) }
    val dockOrder: SettingState<List<SidebarDockKey>> = field(getFlow().sidebarDockOrderOrDefault()) { s, v -> withDockOrder(s, v) }
    val itemNames: SettingState<Map<String, String>> = field({ it.itemNames }) { s, v -> s.copy(itemNames = v) }
    val enableSidebar: SettingState<Boolean> = field(SidebarSettingsStoreSpecialMap1(getFlow())) { s, v -> withEnabledSidebar(s, v) }
    val hideHomeHeader: SettingState<Boolean> = field(getFlow().hideHomeHeaderOrDefault()) { s, v -> withHideHomeHeader(s, v) }
    val hideSidebarHeader: SettingState<Boolean> = field(flow<Boolean> { getFlow().collect(SettingsMapCollector17(this)) }) { s, v -> withHideSidebarHeader(s, v) }
    val showBrowser: SettingState<Boolean> = field(SidebarSettingsStoreSpecialMap6(getFlow())) { s, v -> withShowBrowser(s, v) }
    val showCamera: SettingState<Boolean> = field(SettingsMapFlow13(getFlow())) { s, v -> withShowCamera(s, v) }
    val showClock: SettingState<Boolean> = field(SidebarSettingsStoreSpecialMap4(getFlow())) { s, v -> s.copy(showClock = v) }
    val showDarkMode: SettingState<Boolean> = field(SettingsMapFlow15(getFlow())) { s, v -> withShowDarkMode(s, v) }
    val showDeviceControl: SettingState<Boolean> = field(getFlow().showDeviceControlOrDefault()) { s, v -> withShowDeviceControl(s, v) }
    val showDreamClock: SettingState<Boolean> = field(SidebarSettingsStoreSpecialMap9(getFlow())) { s, v -> withShowDreamClock(s, v) }
    val showHome: SettingState<Boolean> = field(SettingsMapFlow16(getFlow())) { s, v -> SidebarSettingsStoreShowHome(v)(s) }
    val showHomeLock: SettingState<Boolean> = field(SettingsMapFlow12(getFlow())) { s, v -> SidebarSettingsStoreShowHomeLock(v)(s) }
    val showMuteMicrophone: SettingState<Boolean> = field(SettingsMapFlow14(getFlow())) { s, v -> SidebarSettingsStoreShowMuteMicrophone(v)(s) }
    val showQuickEntity: SettingState<Boolean> = field(SettingsMapFlow10(getFlow())) { s, v -> SidebarSettingsStoreShowQuickEntity(v)(s) }
    val showSimpleClock: SettingState<Boolean> = field(SidebarSettingsStoreSpecialMap8(getFlow())) { s, v -> SidebarSettingsStoreShowSimpleClock(v)(s) }
    val showTouchPad: SettingState<Boolean> = field(getFlow().showTouchPadOrDefault()) { s, v -> SidebarSettingsStoreShowTouchPad(v)(s) }
    val showVinylCoverDisplay: SettingState<Boolean> = field(SettingsMapFlow11(getFlow())) { s, v -> SidebarSettingsStoreShowVinylCoverDisplay(v)(s) }
    val showVoiceMessage: SettingState<Boolean> = field(SidebarSettingsStoreSpecialMap5(getFlow())) { s, v -> SidebarSettingsStoreShowVoiceMessage(v)(s) }
    val showWeather: SettingState<Boolean> = field(SidebarSettingsStoreSpecialMap7(getFlow())) { s, v -> SidebarSettingsStoreShowWeather(v)(s) }
}
