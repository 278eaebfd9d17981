package com.example.ava.services

import android.app.ActivityOptions
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.orientationKey
import app.util.windowGeometry
import com.example.ava.utils.ShizukuUtils
import java.util.concurrent.Executors

/**
 * Floating app windows: another app shown in a window over the screen. Each [Win] is an overlay
 * window with a title bar (the app's icon and label, minimize, maximize and close) above a
 * TextureView; the app runs on a virtual display drawn into that TextureView's surface. A window
 * is opened (or brought back when minimized) by [start] with the app's package; it keeps its
 * size and place per app and orientation. Its title bar drags it, the handle at its lower right
 * corner sizes it, and touches on the app's picture are passed on to the app on its display.
 */
class AppWindowService : Service() {
    val mainHandler = Handler(Looper.getMainLooper())
    private var windowManager: WindowManager? = null
    private val windows = LinkedHashMap<String, Win>()

    /** Runs the shell's input commands in order, off the main thread. */
    private val inputExecutor = Executors.newSingleThreadExecutor(AppWindowThreadFactory())

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WindowManager::class.java)
        instance = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val pkg = intent?.getStringExtra(EXTRA_PACKAGE)
        if (pkg.isNullOrBlank()) {
            if (windows.isEmpty()) stopSelf()
            return START_NOT_STICKY
        }
        applyPackage(this, pkg, true)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        windows.values.toList().forEach { it.finishClose() }
        mainHandler.removeCallbacksAndMessages(null)
        inputExecutor.shutdown()
        if (instance === this) instance = null
        super.onDestroy()
    }

    /** One app's window. */
    class Win(val service: AppWindowService, val packageName: String) {
        val root = FrameLayout(service)
        val title = TextView(service)
        val textureView = TextureView(service)
        val bar = LinearLayout(service)
        val resizeHandle = View(service)
        val params = OverlayWindows.params(0, 0, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, Gravity.TOP or Gravity.START)
        var savedTexture: SurfaceTexture? = null
        var currentSurface: Surface? = null
        var virtualDisplay: VirtualDisplay? = null
        var firstFrameSeen = false
        var everRenderedFrame = false
        var maximized = false
        var closing = false

        /** The display the app runs on, with its size when it was made. */
        var displayWidth = 0
        var displayHeight = 0

        /** Where a drag or resize began: the touch's screen point and the window's place and size. */
        var downRawX = 0f
        var downRawY = 0f
        var startX = 0
        var startY = 0
        var startWidth = 0
        var startHeight = 0

        /** Nothing came to the surface in time after the app was started on it. */
        val firstFrameWatchdog = Runnable {
            if (!firstFrameSeen) Log.w(TAG, "no frame from $packageName yet")
        }

        /** Runs the app on a virtual display that draws into this window's surface. */
        fun startSession() {
            val surface = currentSurface ?: return
            val metrics = service.resources.displayMetrics
            val width = textureView.width.coerceAtLeast(1)
            val height = textureView.height.coerceAtLeast(1)
            firstFrameSeen = false
            try {
                val display = service.getSystemService(DisplayManager::class.java)!!.createVirtualDisplay(
                    "app-window-$packageName", width, height, metrics.densityDpi, surface,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC or DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION,
                )
                virtualDisplay = display
                displayWidth = width
                displayHeight = height
                val launch = service.packageManager.getLaunchIntentForPackage(packageName)
                if (launch == null) {
                    Log.w(TAG, "$packageName has nothing to launch")
                    return
                }
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                val options = ActivityOptions.makeBasic().setLaunchDisplayId(display.display.displayId)
                service.startActivity(launch, options.toBundle())
                service.mainHandler.postDelayed(firstFrameWatchdog, FIRST_FRAME_TIMEOUT_MS)
            } catch (e: Exception) {
                Log.w(TAG, "cannot run $packageName in a window", e)
            }
        }

        /** The end of the close animation: the window leaves the screen and its display ends. */
        fun finishClose() {
            service.mainHandler.removeCallbacks(firstFrameWatchdog)
            saveState(this)
            OverlayWindows.remove(service.windowManager, root, TAG)
            virtualDisplay?.release()
            virtualDisplay = null
            currentSurface?.release()
            currentSurface = null
            savedTexture?.release()
            savedTexture = null
            if (service.windows[packageName] === this) service.windows.remove(packageName)
            if (service.windows.isEmpty()) service.stopSelf()
        }

        companion object {
            /** Builds the window's views: the title bar and the surface the app draws into. */
            @JvmStatic
            fun create(service: AppWindowService, pkg: String): Win {
                val win = Win(service, pkg)
                val density = service.resources.displayMetrics.density
                val bar = win.bar.apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    setBackgroundColor(Color.rgb(0x26, 0x32, 0x38))
                }
                val barHeight = (40 * density).toInt()
                val icon = ImageView(service)
                runCatching { icon.setImageDrawable(service.packageManager.getApplicationIcon(pkg)) }
                bar.addView(icon, LinearLayout.LayoutParams(barHeight, barHeight))
                win.title.setTextColor(Color.WHITE)
                win.title.setSingleLine()
                bar.addView(win.title, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                val buttons = listOf(
                    android.R.drawable.arrow_down_float to 1,
                    android.R.drawable.arrow_up_float to 2,
                    android.R.drawable.ic_menu_close_clear_cancel to 0,
                )
                for ((image, kind) in buttons) {
                    val button = ImageView(service)
                    button.setImageResource(image)
                    button.scaleType = ImageView.ScaleType.CENTER
                    button.setOnClickListener(AppWindowClickListener(service, button, win, kind))
                    bar.addView(button, LinearLayout.LayoutParams(barHeight, barHeight))
                }
                val column = LinearLayout(service).apply {
                    orientation = LinearLayout.VERTICAL
                    setBackgroundColor(Color.BLACK)
                }
                column.addView(bar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, barHeight))
                win.textureView.surfaceTextureListener = WindowTextureListener(win, win.textureView, service)
                column.addView(win.textureView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
                win.root.addView(column, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                win.resizeHandle.setBackgroundColor(Color.rgb(0x90, 0xA4, 0xAE))
                win.resizeHandle.contentDescription = "Resize"
                val handleSize = (24 * density).toInt()
                win.root.addView(win.resizeHandle, FrameLayout.LayoutParams(handleSize, handleSize, Gravity.BOTTOM or Gravity.END))
                for (view in listOf(bar, win.resizeHandle, win.textureView)) {
                    view.setOnTouchListener(OverlayTouchListener(win, 0))
                }
                updateTitle(win)
                restoreState(win)
                return win
            }

            /**
             * The title bar drags the window, the corner handle sizes it (not below 240 px a side,
             * as its kept geometry), and a touch on the app's picture goes to the app.
             */
            @JvmStatic
            fun onWindowTouch(win: Win, view: View, event: MotionEvent): Boolean {
                if (view === win.textureView) return passTouch(win, event)
                if (win.maximized) return true
                val params = win.params
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        win.downRawX = event.rawX
                        win.downRawY = event.rawY
                        win.startX = params.x
                        win.startY = params.y
                        win.startWidth = params.width
                        win.startHeight = params.height
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = (event.rawX - win.downRawX).toInt()
                        val dy = (event.rawY - win.downRawY).toInt()
                        if (view === win.resizeHandle) {
                            params.width = (win.startWidth + dx).coerceAtLeast(MIN_SIZE_PX)
                            params.height = (win.startHeight + dy).coerceAtLeast(MIN_SIZE_PX)
                        } else {
                            params.x = win.startX + dx
                            params.y = win.startY + dy
                        }
                        updateLayout(win)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> saveState(win)
                }
                return true
            }

            /**
             * Passes a touch on the picture to the app: the shell's input command on the app's
             * display, at the point scaled from the picture to the display's size.
             */
            @JvmStatic
            fun passTouch(win: Win, event: MotionEvent): Boolean {
                val display = win.virtualDisplay ?: return false
                val action = when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> "DOWN"
                    MotionEvent.ACTION_MOVE -> "MOVE"
                    MotionEvent.ACTION_UP -> "UP"
                    MotionEvent.ACTION_CANCEL -> "CANCEL"
                    else -> return true
                }
                val x = (event.x * win.displayWidth / win.textureView.width.coerceAtLeast(1)).toInt()
                val y = (event.y * win.displayHeight / win.textureView.height.coerceAtLeast(1)).toInt()
                val command = "input -d ${display.display.displayId} motionevent $action $x $y"
                win.service.inputExecutor.execute { ShizukuUtils.execute(command) }
                return true
            }

            @JvmStatic
            fun onCloseClick(service: AppWindowService, imageView: ImageView, win: Win, v: View) {
                service.mainHandler.post(WinActionRunnable(win, 4))
            }

            @JvmStatic
            fun onMinimizeClick(service: AppWindowService, imageView: ImageView, win: Win, v: View) {
                service.mainHandler.post(WinActionRunnable(win, 1))
            }

            @JvmStatic
            fun onMaximizeClick(service: AppWindowService, imageView: ImageView, win: Win, v: View) {
                if (!win.maximized) saveState(win)
                win.maximized = !win.maximized
                if (win.maximized) {
                    win.params.x = 0
                    win.params.y = 0
                    win.params.width = WindowManager.LayoutParams.MATCH_PARENT
                    win.params.height = WindowManager.LayoutParams.MATCH_PARENT
                } else {
                    restoreState(win)
                }
                service.mainHandler.post(WinActionRunnable(win, 2))
            }

            @JvmStatic
            fun showWindow(win: Win) {
                win.root.visibility = View.VISIBLE
            }

            /** Minimizes: the window stays with its app until [start] brings it back. */
            @JvmStatic
            fun hideWindow(win: Win) {
                win.root.visibility = View.GONE
            }

            @JvmStatic
            fun updateLayout(win: Win) {
                if (win.root.parent == null) return
                runCatching { win.service.windowManager?.updateViewLayout(win.root, win.params) }
            }

            @JvmStatic
            fun updateTitle(win: Win) {
                val pm = win.service.packageManager
                win.title.text = runCatching { pm.getApplicationLabel(pm.getApplicationInfo(win.packageName, 0)) }
                    .getOrDefault(win.packageName)
            }

            /** Fades the window out; [CloseAnimatorListener] ends it. */
            @JvmStatic
            fun closeWindow(win: Win) {
                if (win.closing) return
                win.closing = true
                win.root.animate().alpha(0f).setDuration(CLOSE_FADE_MS).setListener(CloseAnimatorListener(win))
            }

            /** Puts the window above the other app windows. */
            @JvmStatic
            fun focusWindow(win: Win) {
                val wm = win.service.windowManager
                if (win.root.parent != null) OverlayWindows.remove(wm, win.root, TAG)
                OverlayWindows.add(wm, win.root, win.params, TAG)
            }

            /** Keeps the size and place of a window that is not maximized, per app and orientation. */
            @JvmStatic
            fun saveState(win: Win) {
                if (win.maximized || win.params.width <= 0 || win.params.height <= 0) return
                val key = win.service.orientationKey(win.packageName)
                win.service.getSharedPreferences(GEOMETRY_PREFS, Context.MODE_PRIVATE).edit()
                    .putInt("w$key", win.params.width)
                    .putInt("h$key", win.params.height)
                    .putInt("x$key", win.params.x)
                    .putInt("y$key", win.params.y)
                    .apply()
            }

            @JvmStatic
            fun restoreState(win: Win) {
                val geometry = win.service.windowGeometry(win.packageName)
                win.params.x = geometry.x
                win.params.y = geometry.y
                win.params.width = geometry.width
                win.params.height = geometry.height
            }
        }
    }

    companion object {
        private const val TAG = "AppWindowService"
        private const val EXTRA_PACKAGE = "package"
        private const val GEOMETRY_PREFS = "app_window_geometry"
        private const val CLOSE_FADE_MS = 150L
        private const val FIRST_FRAME_TIMEOUT_MS = 5_000L
        private const val MIN_SIZE_PX = 240

        /** The thread of the shell's input commands. */
        @JvmStatic
        fun newWorkerThread(runnable: Runnable): Thread = Thread(runnable, "AppWindowInput").apply { isDaemon = true }

        @Volatile
        private var instance: AppWindowService? = null

        /** Opens [pkg] in a window, or brings its window back to the front. */
        @JvmStatic
        fun start(context: Context, pkg: String) {
            context.startService(Intent(context, AppWindowService::class.java).putExtra(EXTRA_PACKAGE, pkg))
        }

        /** Closes the window of [pkg], when it has one. */
        @JvmStatic
        fun closeWindow(pkg: String) {
            val service = instance ?: return
            service.mainHandler.post { service.windows[pkg]?.let { Win.closeWindow(it) } }
        }

        /** The window that a touchpad content drag or scroll started on; null when none runs. */
        private var padDragWin: Win? = null
        private var padScrollWin: Win? = null

        /** The topmost shown window under screen point ([x], [y]). */
        private fun winAt(x: Float, y: Float): Win? =
            instance?.windows?.values?.lastOrNull { !it.closing && it.root.isShown && WebViewService.containsPoint(it.root, x, y) }

        @JvmStatic
        fun containsScreenPoint(x: Float, y: Float): Boolean = winAt(x, y) != null

        @JvmStatic
        fun packageAt(x: Float?, y: Float?): String? = if (x == null || y == null) null else winAt(x, y)?.packageName

        @JvmStatic
        fun openPackages(): Set<String> = instance?.windows?.filterValues { !it.closing }?.keys?.toSet().orEmpty()

        /** Whether a window that is not closing is attached to the screen. */
        @JvmStatic
        fun hasWindowAttached(): Boolean = instance?.windows?.values?.any { !it.closing && it.root.isAttachedToWindow } == true

        /** Closes every window. */
        @JvmStatic
        fun closeAllWindows() {
            val service = instance ?: return
            service.mainHandler.post { service.windows.values.toList().forEach { Win.closeWindow(it) } }
        }

        @JvmStatic
        fun tapAt(x: Float, y: Float): Boolean {
            val win = winAt(x, y) ?: return false
            WebViewService.tapView(win.root, x, y)
            return true
        }

        @JvmStatic
        fun secondaryTapAt(x: Float, y: Float): Boolean = winAt(x, y)?.root?.performLongClick() == true

        /** Back over a window minimizes it. */
        @JvmStatic
        fun backAt(x: Float, y: Float): Boolean {
            val win = winAt(x, y) ?: return false
            Win.hideWindow(win)
            return true
        }

        @JvmStatic
        fun beginPadContentDrag(x: Float, y: Float): Boolean {
            padDragWin = winAt(x, y)
            return padDragWin != null
        }

        @JvmStatic
        fun nudgePadContentDrag(x: Float, y: Float): Boolean = padDragWin != null

        @JvmStatic
        fun endPadContentDrag() {
            padDragWin = null
        }

        @JvmStatic
        fun endPadDrag(cancelled: Boolean) {
            padDragWin = null
        }

        @JvmStatic
        fun endPadPinch(cancelled: Boolean) {
            padDragWin = null
        }

        /** A pinch on the pad over the window of a pad drag: it grows or shrinks by [distance] px on its diagonal. */
        @JvmStatic
        fun applyPadPinch(distance: Float): Boolean {
            val win = padDragWin ?: return false
            if (win.maximized) return true
            val diagonal = Math.hypot(win.params.width.toDouble(), win.params.height.toDouble()).toFloat()
            if (diagonal <= 0f) return false
            val scale = ((diagonal + distance) / diagonal).coerceAtLeast(0.1f)
            win.params.width = (win.params.width * scale).toInt().coerceAtLeast(1)
            win.params.height = (win.params.height * scale).toInt().coerceAtLeast(1)
            Win.updateLayout(win)
            return true
        }

        /** The frame of the window that a pad drag or pinch holds. */
        @JvmStatic
        fun padWindowFrame(): WindowManager.LayoutParams? = padDragWin?.params

        @JvmStatic
        fun beginPadScroll(x: Float, y: Float): Boolean {
            padScrollWin = winAt(x, y)
            return padScrollWin != null
        }

        @JvmStatic
        fun nudgePadScroll(dx: Float, dy: Float): Boolean = padScrollWin != null

        @JvmStatic
        fun endPadScroll() {
            padScrollWin = null
        }

        /** Shows the window of [pkg], made when it has none. */
        @JvmStatic
        fun applyPackage(service: AppWindowService, pkg: String, focus: Boolean) {
            val existing = service.windows[pkg]
            if (existing != null && !existing.closing) {
                Win.showWindow(existing)
                if (focus) Win.focusWindow(existing)
                return
            }
            val win = Win.create(service, pkg)
            if (!OverlayWindows.add(service.windowManager, win.root, win.params, TAG)) {
                if (service.windows.isEmpty()) service.stopSelf()
                return
            }
            service.windows[pkg] = win
        }
    }
}
