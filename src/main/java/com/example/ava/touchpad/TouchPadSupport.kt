package com.example.ava.touchpad

import android.accessibilityservice.AccessibilityService
import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo

/**
 * Helpers of the touchpad overlay: the saved library's field text, the accessibility lookups under
 * a screen point and the overlay's colours.
 */
object TouchPadSupport {

    /** Colours of the pad in one theme. */
    class Palette(
        val backgroundRgb: Int,
        val border: Int,
        val surfaceFill: Int,
        val grain: Int,
        val divider: Int,
        val icon: Int,
        val closeStroke: Int,
        val handleFill: Int,
        val handleStroke: Int,
        val cursorRgb: Int,
    )

    val lightPalette = Palette(
        backgroundRgb = 0xF4F5F7,
        border = 0x33000000,
        surfaceFill = 0x14000000,
        grain = 0x0A000000,
        divider = 0x26000000,
        icon = 0xFF1F2328.toInt(),
        closeStroke = 0xFF4A4F57.toInt(),
        handleFill = 0x33000000,
        handleStroke = 0x8C000000.toInt(),
        cursorRgb = 0x1F6FEB,
    )

    val darkPalette = Palette(
        backgroundRgb = 0x1E2126,
        border = 0x33FFFFFF,
        surfaceFill = 0x14FFFFFF,
        grain = 0x0AFFFFFF,
        divider = 0x26FFFFFF,
        icon = 0xFFF0F2F5.toInt(),
        closeStroke = 0xFFC9CDD3.toInt(),
        handleFill = 0x33FFFFFF,
        handleStroke = 0x8CFFFFFF.toInt(),
        cursorRgb = 0xFFFFFF,
    )

    /** Taps counted on the corner summon circle, and when the last one came. */
    var cornerTapCount = 0
    var cornerTapTime = 0L

    /** Set while a macro records: content touched outside the pad at (x, y) has its scene noted. */
    @Volatile
    var recordHook: ((Float, Float) -> Unit)? = null

    @Volatile
    var recordSecondaryHook: ((Float, Float) -> Unit)? = null

    /**
     * A title or description as one field of the saved library: the characters that separate its
     * lines, fields, steps and tags become spaces.
     */
    fun escapeField(text: String): String = text.replace(Regex("[\t\n\r|;,]"), " ")

    /** The pad's opacity setting (percent) as the alpha of its plain background. */
    fun backgroundAlpha(opacity: Int, dark: Boolean): Int = opacity.coerceIn(0, 100) * 255 / 100

    /** The tint laid over the glass background: the theme's background at the pad's opacity. */
    fun glassTint(opacity: Int, dark: Boolean): Int {
        val rgb = (if (dark) darkPalette else lightPalette).backgroundRgb
        return (backgroundAlpha(opacity, dark) / 2 shl 24) or rgb
    }

    fun hasAction(actionId: Int, node: AccessibilityNodeInfo): Boolean =
        runCatching { node.actionList.any { it.id == actionId } }.getOrDefault(false)

    fun windowContains(window: AccessibilityWindowInfo, x: Int, y: Int): Boolean {
        val bounds = Rect()
        window.getBoundsInScreen(bounds)
        return bounds.contains(x, y)
    }

    /** The pad's own windows are accessibility overlays. */
    fun isOwnWindow(window: AccessibilityWindowInfo): Boolean =
        window.type == AccessibilityWindowInfo.TYPE_ACCESSIBILITY_OVERLAY

    /**
     * The innermost scrollable node under (x, y) below [root], or null. A window that does not
     * hold the point has none.
     */
    fun findScrollableAt(root: AccessibilityNodeInfo, x: Int, y: Int, containsPoint: Boolean): AccessibilityNodeInfo? {
        if (!containsPoint) return null
        return findAt(root, x, y) { it.isScrollable }
    }

    /** The package of the topmost window under (x, y), or "" when no window holds it. */
    fun packageAt(service: AccessibilityService, x: Float, y: Float): String {
        val windows = runCatching { service.windows }.getOrNull() ?: return ""
        val window = windows.sortedByDescending { it.layer }
            .firstOrNull { windowContains(it, x.toInt(), y.toInt()) } ?: return ""
        return window.root?.packageName?.toString() ?: ""
    }

    /** Clicks the pad's own control under (x, y); [onDone] hears whether one was clicked. */
    fun clickOverlayAt(service: AccessibilityService, x: Float, y: Float, onDone: ((Boolean) -> Unit)?): Boolean {
        val node = nodeAt(service, x, y, true) { it.isClickable }
        val clicked = node != null && runCatching { node.performAction(AccessibilityNodeInfo.ACTION_CLICK) }.getOrDefault(false)
        onDone?.invoke(clicked)
        return clicked
    }

    /** The secondary click: a context click, or else a long click, on the node under (x, y). */
    fun contextClickAt(service: AccessibilityService, x: Float, y: Float): Boolean {
        val contextClick = android.R.id.accessibilityActionContextClick
        val node = nodeAt(service, x, y, false) { hasAction(contextClick, it) || it.isLongClickable } ?: return false
        return runCatching {
            if (hasAction(contextClick, node)) node.performAction(contextClick)
            else node.performAction(AccessibilityNodeInfo.ACTION_LONG_CLICK)
        }.getOrDefault(false)
    }

    private fun nodeAt(
        service: AccessibilityService,
        x: Float,
        y: Float,
        own: Boolean,
        match: (AccessibilityNodeInfo) -> Boolean,
    ): AccessibilityNodeInfo? {
        val px = x.toInt()
        val py = y.toInt()
        val windows = runCatching { service.windows }.getOrNull() ?: emptyList()
        for (window in windows.sortedByDescending { it.layer }) {
            if (isOwnWindow(window) != own || !windowContains(window, px, py)) continue
            val root = window.root ?: continue
            findAt(root, px, py, match)?.let { return it }
        }
        if (own) return null
        return service.rootInActiveWindow?.let { findAt(it, px, py, match) }
    }

    private fun findAt(node: AccessibilityNodeInfo, x: Int, y: Int, match: (AccessibilityNodeInfo) -> Boolean): AccessibilityNodeInfo? {
        val bounds = Rect()
        node.getBoundsInScreen(bounds)
        if (!bounds.contains(x, y)) return null
        for (index in node.childCount - 1 downTo 0) {
            val child = node.getChild(index) ?: continue
            findAt(child, x, y, match)?.let { return it }
        }
        return if (match(node)) node else null
    }
}
