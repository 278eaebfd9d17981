/*
 * Immutable record of one browser console message: id, time, level, text.
 */
package com.example.ava.services

data class BrowserConsoleEntry(
    val id: Long,
    val timeMs: Long,
    val level: String,
    val message: String
)
