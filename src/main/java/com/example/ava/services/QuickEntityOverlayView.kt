package com.example.ava.services

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.example.ava.settings.QuickEntitySlot

/**
 * The quick-entity buttons: one tile per configured slot with its label and the entity's state;
 * a tile of an entity that is on is lit, a camera's shows its picture above. A tap hands the slot to [onSlotClick].
 */
class QuickEntityOverlayView(
    context: Context,
    private val onSlotClick: (QuickEntitySlot) -> Unit,
) : LinearLayout(context) {
    private val density = resources.displayMetrics.density
    private var slots: List<QuickEntitySlot> = emptyList()
    private val tiles = mutableMapOf<String, TextView>()
    /** The pictures of the camera slots' tiles. */
    val cameras = mutableMapOf<String, QuickEntityCameraRenderer>()

    init {
        orientation = VERTICAL
        val pad = (8 * density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    /** Rebuilds the tiles for [configured] (slots without an entity are left out). */
    fun setSlots(configured: List<QuickEntitySlot>, states: Map<String, String>) {
        slots = configured.filter { it.entityId.isNotBlank() }
        release()
        removeAllViews()
        tiles.clear()
        val shown = slots.map { it.entityId }.toSet()
        QuickEntityCameraRenderer.snapshots.entries.removeIf { DispatchFunction(shown, null, 1).invoke(it) as Boolean }
        for (slot in slots) {
            val tile = TextView(context).apply {
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                gravity = Gravity.CENTER
                val padH = (16 * density).toInt()
                val padV = (12 * density).toInt()
                setPadding(padH, padV, padH, padV)
                setOnClickListener { onSlotClick(slot) }
            }
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                bottomMargin = (8 * density).toInt()
            }
            if (slot.entityId.startsWith("camera.")) {
                val renderer = QuickEntityCameraRenderer(context, slot.entityId)
                cameras[slot.entityId] = renderer
                addView(renderer.view, LayoutParams(LayoutParams.MATCH_PARENT, (112 * density).toInt()))
            }
            addView(tile, params)
            tiles[slot.entityId] = tile
            showState(slot.entityId, states[slot.entityId])
        }
    }

    /** Shows [state] on the tile of [entityId], under the slot's label (else [name], else the entity id). */
    fun showState(entityId: String, state: String?, name: String? = null) {
        val slot = slots.firstOrNull { it.entityId == entityId } ?: return
        val tile = tiles[entityId] ?: return
        val label = slot.label.ifBlank { name?.ifBlank { null } ?: entityId.substringAfter('.').replace('_', ' ') }
        tile.text = if (state.isNullOrEmpty()) label else "$label\n$state"
        val on = state == "on" || state == "open" || state == "playing" || state == "home"
        tile.background = GradientDrawable().apply {
            cornerRadius = 18 * density
            setColor(if (on) 0xE6B26A00.toInt() else 0xCC1E2126.toInt())
        }
    }

    /** Stops the camera tiles' snapshots and streams. */
    fun release() {
        cameras.values.forEach { QuickEntityCameraRenderer.releaseResources(it) }
        cameras.clear()
    }
}
