/*
 * Builds a settings update that copies the current value with smartAodMaskPercent clamped to
 * 5..100, so 150 becomes 100.
 */
package com.example.ava.settings

internal class SmartAodMaskPercentUpdate(private val value: Int) : suspend (QuickEntitySettings) -> QuickEntitySettings {
    override suspend fun invoke(current: QuickEntitySettings): QuickEntitySettings =
        current.copy(smartAodMaskPercent = value.coerceIn(5, 100))
}
