package com.example.ava.services

import com.example.ava.settings.PlayerSettings

/** Returns a copy with the playback-UI migration marked as done. */
internal fun PlayerSettings.migratePlaybackUiIfNeeded(): PlayerSettings =
    copy(
        playbackUiMigrated = true,
    )
