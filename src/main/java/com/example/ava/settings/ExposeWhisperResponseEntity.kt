/*
 * Sets exposeWhisperResponseEntity through copy; callers must use the returned settings.
 */
package com.example.ava.settings

fun exposeWhisperResponseEntity(settings: PlayerSettings, value: Boolean): PlayerSettings {
        return settings.copy(exposeWhisperResponseEntity = value)
    }
