/*
 * Packs three flags and an optional string into a positional list.
 */
package com.example.ava.services

internal fun settingsWatcherCombine45(
    a: Boolean, b: Boolean, c: Boolean, d: String?
): List<Any?> = listOf(a, b, c, d)
