/*
 * Draws the device at a lazy-list index as a chip. Whether it looks selected depends on whether
 * its id is in the set given at construction. Taps report the device object, not the index, to
 * onSelect.
 */
package app.voice.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.voice.VoiceDevice

/** Renders one device chip in the list, marked as selected when its id is in the selected set. */
private class ChatItemContent(
    private val devices: List<VoiceDevice>,
    private val selectedIds: Set<String>,
    private val selectedColor: Long,
    private val normalColor: Long,
    private val highlightColor: Long,
    private val dimColor: Long,
    private val onSelect: (VoiceDevice) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within devices; outside it, the list lookup throws.
        val device = devices[index]
                                                        val isSelected = device.id in selectedIds
                                                        // The click lambda captures this item's device, so
                                                        // the callback receives it without looking up the
                                                        // index again.
                                                        DeviceChip(
                                                            device = device,
                                                            isSelected = isSelected,
                                                            colorLime = selectedColor,
                                                            colorGhost = normalColor,
                                                            colorWhite = highlightColor,
                                                            colorSteel = dimColor,
                                                            onSelect = { onSelect.invoke(device) }
                                                        )
                                                    }
}
