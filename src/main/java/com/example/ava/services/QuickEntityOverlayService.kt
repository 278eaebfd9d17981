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

    /** A new state of [entityId] from the HA client. */
    fun updateEntityState(entityId: String, state: String) {
        handler.post {
            states[entityId] = state
            overlayView?.showState(entityId, state)
        }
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
                val view = QuickEntityOverlayView(service) { slot -> onSlotSelected(service, slot) }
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
            OverlayWindows.remove(service.windowManager, view, TAG)
        }

        /** New slots: rebuilds the buttons and reads the slots' states from HA. */
        @JvmStatic
        fun onSlotsChanged(service: QuickEntityOverlayService, slots: List<QuickEntitySlot>) {
            service.slots = slots
            service.overlayView?.setSlots(slots, service.states)
            val ids = slots.map { it.entityId }.filter { it.isNotBlank() }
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
