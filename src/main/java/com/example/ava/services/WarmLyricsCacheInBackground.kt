/*
 * Both steps run in separate runCatching blocks, so a failed lookup or fetch is swallowed and the
 * cache sync still runs.
 */
package com.example.ava.services

import app.lyrics.LyricsResult

/** Fetches lyrics for the track unless they are already cached, then syncs the lyrics cache. */
internal suspend fun warmLyricsCacheInBackground(
    title: String,
    artist: String,
    durationMs: Long,
    album: String?,
    preferWordByWord: Boolean,
    service: VinylCoverService,
) {
    runCatching {
        val appCtx = service.applicationContext
        // A blank title skips the lookup and fetch entirely; a cached result with null or empty
        // lines still counts as missing.
        if (!title.isBlank()) {
            val cached = LyricsResult.findCached(title, artist, album, durationMs, preferWordByWord)
            if (cached?.lines.isNullOrEmpty()) {
                LyricsResult.fetch(
                    title, artist, durationMs, album, preferWordByWord, false, false, appCtx,
                )
            }
        }
    }
    runCatching { LyricsResult.syncCache(service.applicationContext) }
}
