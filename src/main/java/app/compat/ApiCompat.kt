/*
 * Wraps single Android platform calls in @JvmStatic methods so Java callers can reach
 * notification, camera2, locale, pointer-icon and user-state APIs through one object. Most methods
 * forward their arguments unchanged. isUserUnlocked adds an API-level check and a null guard. The
 * two locale setters first convert a Compose locale list into a platform LocaleList.
 */
package app.compat

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.LocaleList
import android.os.UserManager
import android.view.PointerIcon
import android.view.Surface
import android.view.inputmethod.EditorInfo
import android.graphics.Paint as IndicationKt
import androidx.compose.ui.text.intl.LocaleList as LocaleListCompat
import java.util.Locale
import java.util.stream.IntStream

@Suppress("unused")
object ApiCompat {
    @JvmStatic
    fun codePointStream(charSequence: CharSequence): IntStream {
        return charSequence.codePoints()
    }
    @JvmStatic
    fun codePointStreamCompat(charSequence: CharSequence): IntStream {
        return charSequence.codePoints()
    }
    @JvmStatic
    fun clearRemoteInputHistory(builder: Notification.Builder) {
        // The cast gives null an array type, so the overload taking a CharSequence array is chosen
        // and the stored reply history is cleared.
        builder.setRemoteInputHistory(null as Array<CharSequence>?)
    }
    @JvmStatic
    fun isNotificationsEnabled(notificationManager: NotificationManager): Boolean {
        return notificationManager.areNotificationsEnabled()
    }
    @JvmStatic
    fun notifyCaptureBufferLost(
        capture: CameraCaptureSession.CaptureCallback,
        session: CameraCaptureSession,
        request: CaptureRequest,
        target: Surface,
        frameNumber: Long,
    ) {
        // Invokes the callback directly, as if the session had reported a lost buffer for
        // frameNumber on target.
        capture.onCaptureBufferLost(session, request, target, frameNumber)
    }
    @JvmStatic
    fun setAllowGeneratedReplies(builder: Notification.Action.Builder, isAllowed: Boolean) {
        builder.setAllowGeneratedReplies(isAllowed)
    }
    @JvmStatic
    fun localeListOf(vararg strings: Locale?): LocaleList {
        return LocaleList(*strings)
    }
    @JvmStatic
    fun getDecimalFormatSymbols(locale: Locale?): DecimalFormatSymbols {
        return DecimalFormatSymbols.getInstance(locale)
    }
    @JvmStatic
    fun getSystemPointerIcon(context: Context): PointerIcon {
        // Always returns the hand-shaped system icon; no other icon type can be selected.
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND)
    }
    @JvmStatic()
    fun isUserUnlocked(context: Context): Boolean {
        // Below API N, and when no UserManager service is returned, the user is reported as
        // unlocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val userManager = context.getSystemService(UserManager::class.java)
            if (userManager != null) {
                return userManager.isUserUnlocked()
            }
            return true
        }
        return true
    }

    @JvmStatic
    fun getLocales(configuration: Configuration): LocaleList {
        return configuration.getLocales()
    }


    @JvmStatic
    fun setHintLocales(editorInfo: EditorInfo, localeList: LocaleListCompat) {
        // An empty Compose list clears the hint locales with null instead of building an empty
        // LocaleList; otherwise each entry's platformLocale is passed in order.
        if (localeList != LocaleListCompat.Empty) {
            editorInfo.hintLocales = LocaleList(*localeList.map { it.platformLocale }.toTypedArray<Locale>())
        } else {
            editorInfo.hintLocales = null
        }
    }
    @JvmStatic
    fun setTextLocales(indication: IndicationKt, localeList: LocaleListCompat) {
        // Converts each Compose locale to its platformLocale, keeping order, and sets the result
        // on the Paint imported as IndicationKt.
        indication.setTextLocales(
            LocaleList(*localeList.map { it.platformLocale }.toTypedArray<Locale>())
        )
    }

}
