package com.example.ava.settings

import android.content.Context

private const val PREFS = "browser_engine"
private const val KEY_ENGINE = "engine"

/**
 * Remembers the chosen browser engine (0 system WebView, 1 Gecko) where it can be read at once,
 * without waiting for the settings store.
 */
fun BrowserSettingsStore.Companion.rememberEngine(context: Context, engine: Int) {
    context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_ENGINE, engine).apply()
}

/** The engine last remembered by [rememberEngine], or [fallback]. */
fun BrowserSettingsStore.Companion.rememberedEngine(context: Context, fallback: Int): Int =
    context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_ENGINE, fallback)
