package com.example.ava.settings

/**
 * Only exposeElsabexMediaPlayerEntity is set; callers must use the returned settings object.
 */
fun exposeElsabexMediaPlayerEntity(settings: PlayerSettings, value: Boolean): PlayerSettings {
        return settings.copy(exposeElsabexMediaPlayerEntity = value)
    }
