/*
 * Builds a settings update that copies the current value with smartAodTimeoutSeconds clamped to
 * 10..3600, so 5 becomes 10.
 */
package com.example.ava.settings

internal class SmartAodTimeoutUpdate(private val value: Int) : suspend (QuickEntitySettings) -> QuickEntitySettings {
    override suspend fun invoke(current: QuickEntitySettings): QuickEntitySettings =
        current.copy(smartAodTimeoutSeconds = value.coerceIn(10, 3600))
}
