/*
 * Answers GeckoView permission requests without asking the user, based on what the app already
 * holds from Android. Android-level requests are granted only when every listed permission is
 * held. For content requests, geolocation is granted when either location permission is held,
 * autoplay is always allowed, and every other kind is denied. Both paths answer at once, so no
 * request is left pending.
 */
package app.bridge2

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

/** Auto-resolves permission requests against the app's Android permissions. */
internal class GeckoPermissionDelegate(
    @JvmField val surface: ImeHost,
) : GeckoSession.PermissionDelegate {
    override fun onAndroidPermissionsRequest(
        session: GeckoSession,
        permissions: Array<out String>?,
        callback: GeckoSession.PermissionDelegate.Callback,
    ) {
        // A null array gives false and so a reject, while an empty array makes all() return true
        // and is granted.
        val allGranted =
            permissions?.all {
                ContextCompat.checkSelfPermission(surface.context, it) == PackageManager.PERMISSION_GRANTED
            } ?: false
        if (allGranted) callback.grant() else callback.reject()
    }

    override fun onContentPermissionRequest(
        session: GeckoSession,
        permission: GeckoSession.PermissionDelegate.ContentPermission,
    ): GeckoResult<Int> {
        val decision =
            when (permission.permission) {
                GeckoSession.PermissionDelegate.PERMISSION_GEOLOCATION -> {
                    // Either location permission is enough, so an app holding only coarse location
                    // still lets pages use geolocation.
                    val granted =
                        ContextCompat.checkSelfPermission(surface.context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(surface.context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED
                    if (granted) {
                        GeckoSession.PermissionDelegate.ContentPermission.VALUE_ALLOW
                    } else {
                        GeckoSession.PermissionDelegate.ContentPermission.VALUE_DENY
                    }
                }
                GeckoSession.PermissionDelegate.PERMISSION_AUTOPLAY_INAUDIBLE,
                GeckoSession.PermissionDelegate.PERMISSION_AUTOPLAY_AUDIBLE,
                -> {
                    GeckoSession.PermissionDelegate.ContentPermission.VALUE_ALLOW
                }
                else -> {
                    GeckoSession.PermissionDelegate.ContentPermission.VALUE_DENY
                }
            }
        return GeckoResult.fromValue(decision)
    }
}
