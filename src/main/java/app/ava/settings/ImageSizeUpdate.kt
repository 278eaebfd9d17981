/*
 * Returns a suspend updater that sets imageSquareSize, keeping 0 as 0 and clamping other sizes to
 * 100–2000, so 50 becomes 100.
 */
package com.example.ava.settings

internal fun imageSizeUpdate(size: Int): suspend (ExperimentalSettings) -> ExperimentalSettings =
    { settings ->
        settings.copy(imageSquareSize = if (size == 0) 0 else size.coerceIn(100, 2000))
    }
