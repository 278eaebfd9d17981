package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

val Context.sidebarSettingsStore: DataStore<SidebarSettings> by dataStore(
    fileName = "sidebar_settings.json",
    serializer = SettingsSerializer(SidebarSettings.serializer(), SidebarSettings()),
    corruptionHandler = defaultCorruptionHandler(SidebarSettings()),
)

class SidebarSettingsStore(dataStore: DataStore<SidebarSettings>) : SettingsStoreImpl<SidebarSettings>(dataStore, SidebarSettings()) {
    val sidebarPosition: SettingState<SidebarPosition> = field({ it.sidebarPosition }) { s, v -> s.copy(sidebarPosition = v) }
    val homeCornerButton: SettingState<HomeCornerButton> = field({ it.homeCornerButton }) { s, v -> s.copy(homeCornerButton = v) }
    val itemOrder: SettingState<List<SidebarItemKey>> = field({ it.itemOrder }) { s, v -> s.copy(itemOrder = v) }
    val dockOrder: SettingState<List<SidebarDockKey>> = field({ it.dockOrder }) { s, v -> s.copy(dockOrder = v) }
    val itemNames: SettingState<Map<String, String>> = field({ it.itemNames }) { s, v -> s.copy(itemNames = v) }
    val enableSidebar: SettingState<Boolean> = field({ it.enableSidebar }) { s, v -> s.copy(enableSidebar = v) }
    val hideHomeHeader: SettingState<Boolean> = field({ it.hideHomeHeader }) { s, v -> s.copy(hideHomeHeader = v) }
    val hideSidebarHeader: SettingState<Boolean> = field({ it.hideSidebarHeader }) { s, v -> s.copy(hideSidebarHeader = v) }
    val showBrowser: SettingState<Boolean> = field({ it.showBrowser }) { s, v -> s.copy(showBrowser = v) }
    val showCamera: SettingState<Boolean> = field({ it.showCamera }) { s, v -> s.copy(showCamera = v) }
    val showClock: SettingState<Boolean> = field({ it.showClock }) { s, v -> s.copy(showClock = v) }
    val showDarkMode: SettingState<Boolean> = field({ it.showDarkMode }) { s, v -> s.copy(showDarkMode = v) }
    val showDeviceControl: SettingState<Boolean> = field({ it.showDeviceControl }) { s, v -> s.copy(showDeviceControl = v) }
    val showDreamClock: SettingState<Boolean> = field({ it.showDreamClock }) { s, v -> s.copy(showDreamClock = v) }
    val showHome: SettingState<Boolean> = field({ it.showHome }) { s, v -> s.copy(showHome = v) }
    val showHomeLock: SettingState<Boolean> = field({ it.showHomeLock }) { s, v -> s.copy(showHomeLock = v) }
    val showMuteMicrophone: SettingState<Boolean> = field({ it.showMuteMicrophone }) { s, v -> s.copy(showMuteMicrophone = v) }
    val showQuickEntity: SettingState<Boolean> = field({ it.showQuickEntity }) { s, v -> s.copy(showQuickEntity = v) }
    val showSimpleClock: SettingState<Boolean> = field({ it.showSimpleClock }) { s, v -> s.copy(showSimpleClock = v) }
    val showTouchPad: SettingState<Boolean> = field({ it.showTouchPad }) { s, v -> s.copy(showTouchPad = v) }
    val showVinylCoverDisplay: SettingState<Boolean> = field({ it.showVinylCoverDisplay }) { s, v -> s.copy(showVinylCoverDisplay = v) }
    val showVoiceMessage: SettingState<Boolean> = field({ it.showVoiceMessage }) { s, v -> s.copy(showVoiceMessage = v) }
    val showWeather: SettingState<Boolean> = field({ it.showWeather }) { s, v -> s.copy(showWeather = v) }
}
