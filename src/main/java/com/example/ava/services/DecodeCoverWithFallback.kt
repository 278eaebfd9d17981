package com.example.ava.services

import android.graphics.Bitmap

/** Decodes the cover at the preferred size; on failure retries at half size in low-memory mode. */
internal fun VinylCoverService.decodeCoverWithFallback(url: String, velravoLowMemoryMode: Boolean): Bitmap? {
    val primarySize = getPreferredCoverMaxSize(velravoLowMemoryMode)
    val primary = decodeCoverBitmapFromUrl(url, primarySize, velravoLowMemoryMode)
    // The retry always uses low-memory mode at half size, for example 1024 then 512.
    return primary ?: decodeCoverBitmapFromUrl(url, primarySize / 2, true)
}
