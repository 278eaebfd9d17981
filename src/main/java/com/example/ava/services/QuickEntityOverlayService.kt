package com.example.ava.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import app.ava.work.HaManager
import com.example.ava.settings.QuickEntitySettingsStore
import com.example.ava.settings.QuickEntitySlot
import com.example.ava.settings.quickEntitySettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The quick-entity overlay: buttons for the Home Assistant entities of the quick-entity slots,
 * showing each entity's state (read from HA when shown, then as the HA client reports changes);
 * a tap toggles the entity through HA.
 */
class QuickEntityOverlayService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var windowManager: WindowManager? = null
    private var overlayView: QuickEntityOverlayView? = null
    private var slots: List<QuickEntitySlot> = emptyList()
    private val states = mutableMapOf<String, String>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        windowManager = getSystemService(WindowManager::class.java)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handler.post(QuickEntityOverlayTask(this, if (intent?.action == ACTION_HIDE) 1 else 0))
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        removeView(this)
        scope.cancel()
        if (instance === this) instance = null
        super.onDestroy()
    }

    private val units = mutableMapOf<String, String>()
    private val labels = mutableMapOf<String, String>()
    private val timerRemaining = mutableMapOf<String, String>()

    /** A new state of [entityId] from the HA client. */
    fun updateEntityState(entityId: String, state: String) {
        handler.post {
            states[entityId] = state
            showEntity(entityId)
        }
    }

    fun updateEntityUnit(entityId: String, unit: String) {
        handler.post {
            units[entityId] = unit
            showEntity(entityId)
        }
    }

    /** The entity's name in HA, shown on a slot without its own label. */
    fun updateEntityLabel(entityId: String, label: String) {
        handler.post {
            labels[entityId] = label
            showEntity(entityId)
        }
    }

    /** A timer's remaining time ("0:04:59") while it runs or is paused. */
    fun updateTimerRemaining(entityId: String, remaining: String) {
        handler.post {
            timerRemaining[entityId] = remaining
            showEntity(entityId)
        }
    }

    /** A running timer's end: its remaining time counts from there. */
    fun updateTimerFinishesAt(entityId: String, finishesAt: String) {
        val end = runCatching { java.time.OffsetDateTime.parse(finishesAt).toInstant().toEpochMilli() }.getOrNull() ?: return
        val seconds = ((end - System.currentTimeMillis()).coerceAtLeast(0L) + 999L) / 1000L
        updateTimerRemaining(entityId, "%d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60))
    }

    /** The tile text of [entityId]: its state with its unit, or a timer's remaining time. */
    private fun showEntity(entityId: String) {
        val state = states[entityId]
        val shown = when {
            state == null -> null
            entityId.startsWith("timer.") && state != "idle" -> timerRemaining[entityId] ?: state
            else -> listOfNotNull(state, units[entityId]?.takeIf { it.isNotBlank() }).joinToString(" ")
        }
        overlayView?.showState(entityId, shown, labels[entityId])
    }

    /** The slots changed in the settings: the buttons are built again. */
    fun reloadSlots() {
        scope.launch { onSlotsChanged(this@QuickEntityOverlayService, QuickEntitySettingsStore(quickEntitySettingsStore).get().slots) }
    }

    companion object {
        private const val TAG = "QuickEntityOverlay"
        private const val ACTION_HIDE = "com.example.ava.action.QUICK_ENTITY_HIDE"

        @Volatile
        var instance: QuickEntityOverlayService? = null
            private set

        @JvmStatic
        fun show(context: Context) {
            context.startService(Intent(context, QuickEntityOverlayService::class.java))
        }

        @JvmStatic
        fun hide(context: Context) {
            if (instance == null) return
            context.startService(Intent(context, QuickEntityOverlayService::class.java).setAction(ACTION_HIDE))
        }

        @JvmStatic
        fun isOverlayShowing(): Boolean = instance?.overlayView != null

        @JvmStatic
        fun showOverlay(service: QuickEntityOverlayService) {
            if (service.overlayView == null) {
                @Suppress("UNCHECKED_CAST")
                val view = QuickEntityOverlayView(service, QuickEntityOverlayFunction(service, 0) as (QuickEntitySlot) -> Unit)
                val density = service.resources.displayMetrics.density
                val params = OverlayWindows.params(
                    (200 * density).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    Gravity.BOTTOM or Gravity.END,
                    (16 * density).toInt(),
                ).apply { x = (16 * density).toInt() }
                if (!OverlayWindows.add(service.windowManager, view, params, TAG)) return
                service.overlayView = view
            }
            service.reloadSlots()
        }

        @JvmStatic
        fun hideOverlay(service: QuickEntityOverlayService) {
            removeView(service)
            service.stopSelf()
        }

        @JvmStatic
        fun removeView(service: QuickEntityOverlayService) {
            val view = service.overlayView ?: return
            service.overlayView = null
            view.release()
            OverlayWindows.remove(service.windowManager, view, TAG)
        }

        /** New slots: rebuilds the buttons and shows the slots' states (those the satellite already has, then HA's). */
        /** The quick-entity window takes its pane of the overlay split. */
        @JvmStatic
        fun onFrameChanged(service: QuickEntityOverlayService, frame: OverlayLayerSplit.Frame): Boolean =
            OverlayWindows.place(service.windowManager, service.overlayView, frame, TAG)

        @JvmStatic
        fun onSlotsChanged(service: QuickEntityOverlayService, slots: List<QuickEntitySlot>) {
            service.slots = slots
            service.overlayView?.setSlots(slots, emptyMap())
            slots.forEach { service.showEntity(it.entityId) }
            val ids = slots.map { it.entityId }.filter { it.isNotBlank() }
            // States that arrived while the overlay was not running.
            val known = VoiceSatelliteService.instance?._voiceSatellite?.value?.statesByEntity
            for (id in ids) known?.get(id)?.let { service.updateEntityState(id, it) }
            val manager = HaManager.instance ?: return
            service.scope.launch {
                @Suppress("UNCHECKED_CAST")
                val fetched = manager.fetchEntityStates(ids) as? Map<String, Any?> ?: return@launch
                for ((id, state) in fetched) {
                    if (state is String) service.updateEntityState(id, state)
                }
            }
        }

        /** A tap on a slot: presses a button, turns a scene or script on, toggles anything else. */
        @JvmStatic
        fun onSlotSelected(service: QuickEntityOverlayService, slot: QuickEntitySlot) {
            val entityId = slot.entityId.trim()
            if (entityId.isEmpty()) return
            val action = when (entityId.substringBefore('.')) {
                "button", "input_button" -> "${entityId.substringBefore('.')}.press"
                "scene", "script" -> "${entityId.substringBefore('.')}.turn_on"
                else -> "homeassistant.toggle"
            }
            val manager = HaManager.instance
            if (manager == null) {
                Log.w(TAG, "no Home Assistant connection for $entityId")
                return
            }
            service.scope.launch {
                val ok = manager.tryCallService(action, entityId, emptyMap())
                Log.i(TAG, "$action $entityId -> $ok")
            }
        }
    }
}
