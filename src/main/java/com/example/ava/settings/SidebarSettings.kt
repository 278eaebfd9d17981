package com.example.ava.settings

import kotlinx.serialization.Serializable

@Serializable
data class SidebarSettings(
    val sidebarPosition: SidebarPosition = SidebarPosition.LEFT,
    val homeCornerButton: HomeCornerButton = HomeCornerButton.entries.first(),
    val itemOrder: List<SidebarItemKey> = SidebarItemKey.entries,
    val dockOrder: List<SidebarDockKey> = SidebarDockKey.entries,
    val itemNames: Map<String, String> = emptyMap(),
    val enableSidebar: Boolean = false,
    val hideHomeHeader: Boolean = false,
    val hideSidebarHeader: Boolean = false,
    val showBrowser: Boolean = false,
    val showCamera: Boolean = false,
    val showClock: Boolean = false,
    val showDarkMode: Boolean = false,
    val showDeviceControl: Boolean = false,
    val showDreamClock: Boolean = false,
    val showHome: Boolean = false,
    val showHomeLock: Boolean = false,
    val showMuteMicrophone: Boolean = false,
    val showQuickEntity: Boolean = false,
    val showSimpleClock: Boolean = false,
    val showTouchPad: Boolean = false,
    val showVinylCoverDisplay: Boolean = false,
    val showVoiceMessage: Boolean = false,
    val showWeather: Boolean = false,
)

/** Keys the sidebar shows as switches, in a group after its other items. */
val SIDEBAR_SWITCH_ITEM_KEYS: List<SidebarItemKey> =
    listOf(SidebarItemKey.Camera, SidebarItemKey.MuteMicrophone, SidebarItemKey.DarkMode)

/** The stored order without duplicates, with every key it lacks appended in default order. */
fun sidebarItemOrderOrDefault(order: List<SidebarItemKey>): List<SidebarItemKey> =
    (order.distinct() + SidebarItemKey.entries).distinct()

fun sidebarDockOrderOrDefault(order: List<SidebarDockKey>): List<SidebarDockKey> =
    (order.distinct() + SidebarDockKey.entries).distinct()

/** Shows [key] and puts it first in the item order. */
fun withOfferedHomeEntry(settings: SidebarSettings, key: SidebarItemKey): SidebarSettings =
    settings.copy(itemOrder = sidebarItemOrderOrDefault(listOf(key) + settings.itemOrder))

/** The user's label for [key], or null when none is stored. */
fun SidebarSettings.customLabel(key: SidebarItemKey): String? = itemNames[key.name]?.takeIf { it.isNotBlank() }

/** The user's label stored under [name] (e.g. the dock's "Settings"), or null when none is stored. */
fun customLabel(settings: SidebarSettings, name: String): String? = settings.itemNames[name]?.takeIf { it.isNotBlank() }
