/*
 * Declares the DataStore that keeps browser settings in a JSON file, plus two checks derived from
 * those settings.
 */
package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

/**
 * Reads and writes go through BrowserSettingsSerializer, and corruption is handled with
 * BrowserSettings.DEFAULT.
 */
val Context.browserSettingsDataStore: DataStore<BrowserSettings> by dataStore(
        fileName = "browser_settings.json",
        serializer = BrowserSettingsSerializer,
        corruptionHandler = defaultCorruptionHandler(BrowserSettings.DEFAULT),
    )

/**
 * True only when all three flags are set.
 */
fun BrowserSettings.isBrowserDisplayActive(): Boolean =
    haRemoteUrlEnabled && enableBrowserDisplay && enableBrowserVisible

/**
 * Any kiosk mode that doesn't normalize to "off" counts as on.
 */
fun BrowserSettings.isHaKioskModeOn(): Boolean =
    BrowserSettingsStore.normalizeHaKioskMode(haKioskMode) != "off"
