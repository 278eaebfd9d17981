/*
 * Groups one-line forwards to Android framework calls for menu items, notifications, canvas
 * clipping, icons, autofill, WebView, scroll factors, camera session callbacks and text layout, so
 * callers reach those APIs through one object. Most members pass their arguments straight through
 * and return the framework result unchanged, with no SDK level check of their own. Only
 * vibrateShort and isInstantApp2 pick a path by SDK level, and only isInstantApp2 reads and writes
 * the shared fields instantAppCache and appContext, under the object's lock.
 */
package app.compat3

import app.platform.PlatformCompat

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.hardware.camera2.CameraCaptureSession
import android.os.Build
import android.os.VibrationEffect
import android.text.StaticLayout
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.view.autofill.AutofillId
import android.webkit.WebView

@Suppress("DEPRECATION")
object CompatUtils {

    /**
     * Sets the tooltip text.
     */
    fun setTooltip(item: MenuItem, tooltip: CharSequence?) {
        item.tooltipText = tooltip
    }

    /**
     * Starts a foreground service.
     */
    fun startForegroundServiceCompat(context: Context, intent: Intent) {
        context.startForegroundService(intent)
    }

    /**
     * Short vibrate effect (16ms pulse).
     */
    fun vibrateShort(context: Context) {
        // Returns silently when no vibrator service is available or the device has no vibrator
        // hardware.
        val vibrator = PlatformCompat.getVibrator(context) ?: return
        if (!vibrator.hasVibrator()) return
        // VibrationEffect exists from O on; older releases take the plain millisecond duration,
        // whose deprecation warning the object-wide suppression hides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(16, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            vibrator.vibrate(16)
        }
    }

    /**
     * The Boolean is the framework's answer: true when the clip left after removing the path is
     * non-empty.
     */
    @Suppress("NOTHING_TO_INLINE")
    inline fun clipOutPath(canvas: Canvas, path: Path): Boolean {
        return canvas.clipOutPath(path)
    }

    /**
     * Removes the rectangle given by float edges from the clip, with the same non-empty result;
     * the Int, Rect and RectF variants below differ only in argument type.
     */
    @Suppress("NOTHING_TO_INLINE")
    inline fun clipOutRectFloats(
        canvas: Canvas,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ): Boolean {
        return canvas.clipOutRect(left, top, right, bottom)
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun clipOutRectInts(
        canvas: Canvas,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ): Boolean {
        return canvas.clipOutRect(left, top, right, bottom)
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun clipOutRect(canvas: Canvas, rect: Rect): Boolean {
        return canvas.clipOutRect(rect)
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun clipOutRectF(canvas: Canvas, rect: RectF): Boolean {
        return canvas.clipOutRect(rect)
    }

    /**
     * Builds an adaptive icon with no background layer and the bitmap as its foreground layer.
     */
    fun createAdaptiveIconDrawable(bitmap: BitmapDrawable): Drawable {
        return AdaptiveIconDrawable(null, bitmap)
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun newNotificationBuilder(context: Context, channelId: String): Notification.Builder {
        return Notification.Builder(context, channelId)
    }

    /**
     * The bitmap is treated as adaptive, so the system masks it to the launcher's icon shape.
     */
    fun createAdaptiveIcon(adaptiveIcon: Bitmap): Icon {
        return Icon.createWithAdaptiveBitmap(adaptiveIcon)
    }

    fun getAutofillId(view: View): AutofillId? {
        return view.getAutofillId()
    }

    fun getCurrentWebViewPackage(): PackageInfo? {
        return WebView.getCurrentWebViewPackage()
    }

    fun getScaledHorizontalScrollFactor(viewConfig: ViewConfiguration): Float {
        return viewConfig.getScaledHorizontalScrollFactor()
    }

    fun getScaledVerticalScrollFactor(viewConfig: ViewConfiguration): Float {
        return viewConfig.getScaledVerticalScrollFactor()
    }

    /**
     * Cached result of isInstantApp2; null means nothing is computed yet for appContext.
     */
    var instantAppCache: Boolean? = null
    /**
     * Application context the cached value belongs to, compared by reference.
     */
    var appContext: Context? = null

    /**
     * Checks if the app runs as an Instant App.
     * The result is cached per application context.
     *
     * @param context The [Context] to use.
     * @return true if the app is an Instant App, false otherwise.
     */
    @Synchronized
    fun isInstantApp2(context: Context): Boolean {
        // Normalized to the application context so calls from different activities of one app
        // share one cache entry.
        val ctx = context.applicationContext
        // Recomputes when nothing is cached or the application context differs by identity; for
        // example, a first call finds both fields null and always enters this block.
        if (appContext == null ||
            instantAppCache == null ||
            appContext !== ctx
        ) {
            // Cleared first so a stale value does not survive if the lookup below throws something
            // other than ClassNotFoundException.
            instantAppCache = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                instantAppCache = ctx.packageManager.isInstantApp
            } else {
                // Before O, the instant apps runtime is detected by its class.
                try {
                    // A successful load yields true and ClassNotFoundException yields false.
                    context.classLoader
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    instantAppCache = true
                } catch (e: ClassNotFoundException) {
                    instantAppCache = false
                }
            }
            // Set only after a value was stored, so the non-null assertion below holds on this
            // path.
            appContext = ctx
        }
        return instantAppCache!!
    }

    fun notifyCaptureQueueEmpty(
        handler: CameraCaptureSession.StateCallback,
        session: CameraCaptureSession
    ) {
        handler.onCaptureQueueEmpty(session)
    }

    fun setAlphabeticShortcut(
        item: MenuItem,
        alphaChar: Char,
        alphaModifiers: Int
    ) {
        // alphaModifiers is a key meta-state mask such as KeyEvent.META_CTRL_ON.
        item.setAlphabeticShortcut(alphaChar, alphaModifiers)
    }

    fun setBadgeIconTypeNone(builder: Notification.Builder) {
        // Launchers that badge this notification show no icon with it.
        builder.setBadgeIconType(Notification.BADGE_ICON_NONE)
    }

    fun setContentDescription(item: MenuItem, contentDescription: CharSequence?) {
        item.setContentDescription(contentDescription)
    }

    fun setGroupAlertBehaviorAll(builder: Notification.Builder) {
        // Both the group summary and its children may alert.
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL)
    }

    fun setIconTintList(item: MenuItem, tint: ColorStateList?) {
        item.setIconTintList(tint)
    }

    fun setIconTintMode(item: MenuItem, tintMode: PorterDuff.Mode?) {
        item.setIconTintMode(tintMode)
    }

    fun setJustificationMode(
        builder: StaticLayout.Builder,
        justificationMode: Int
    ) {
        // The Int is passed unchecked; Layout's JUSTIFICATION_MODE constants are the expected
        // values.
        builder.setJustificationMode(justificationMode)
    }

    fun setNumericShortcut(
        item: MenuItem,
        numericChar: Char,
        numericModifiers: Int
    ) {
        item.setNumericShortcut(numericChar, numericModifiers)
    }

    fun clearSettingsText(messagingBuilder: Notification.Builder) {
        messagingBuilder.setSettingsText(null)
    }

    fun clearShortcutId(builder: Notification.Builder) {
        builder.setShortcutId(null)
    }

    fun clearTimeoutAfter(builder: Notification.Builder) {
        // Zero is the builder's default, meaning the notification is never cancelled by timeout.
        builder.setTimeoutAfter(0)
    }
}
