package com.example.ava.touchpad

import android.content.Intent
import com.example.ava.MainActivity
import com.example.ava.services.AiBrowserService
import com.example.ava.services.AppWindowService
import com.example.ava.services.AvaAccessibilityService
import com.example.ava.services.ScreensaverController
import com.example.ava.services.WebViewService
import com.example.ava.ui.Navigation
import app.voice.ui.PadEdgeSwipeDispatcher

/**
 * Launches apps, app windows and navigation routes for the touchpad.
 */
object TouchpadRouter {

    /**
     * Resolves the app window or package under one point.
     *
     * A hosted app window yields its package as both target and window; any other
     * point yields the package found by accessibility with an empty route.
     */
    @JvmStatic
    fun resolveTouchTarget(accessibilityService: AvaAccessibilityService, x: Float?, y: Float?): TouchPadAutoScene {
        // A hosted app window takes precedence, so a point over one never reaches the
        // accessibility lookup.
        val appWindow = AppWindowService.packageAt(x, y)
        if (appWindow != null) {
            return TouchPadAutoScene(
                packageName = appWindow,
                windows = listOf(appWindow),
            )
        }

        // The route stays empty here, so routing this scene can only launch the package.
        val root = if (x == null || y == null) "" else TouchPadSupport.packageAt(accessibilityService, x, y)

        return TouchPadAutoScene(
            route = "",
            packageName = root,
        )
    }

    /**
     * Opens the recognized route, app windows and package and reports whether the view changed.
     *
     * Edge swipe listeners are force-closed first, and a settings route hides the
     * browser overlays before it is shown.
     */
    fun routeTouchTarget(
        accessibilityService: AvaAccessibilityService,
        target: TouchPadAutoScene,
    ): Boolean {
        val selfPackage = accessibilityService.packageName
        val routeAppWindows = target.windows
        val route = target.route
        val packageName = target.packageName

        var sceneChanged = false

        // Listeners are iterated over a copy, so one may add or remove listeners during the loop
        // without breaking it.
        PadEdgeSwipeDispatcher.releaseSwipe(false)
        for (listener in PadEdgeSwipeDispatcher.listeners.toList()) {
            // The listener call stays on the left of || so every listener is force-closed even
            // after an earlier one reported a change.
            sceneChanged = listener.onPadForceClose() || sceneChanged
        }

        // Hiding the overlays counts as a change even if the route is rejected by the next check.
        if (Navigation.isSettingsRoute(route) && WebViewService.isBrowserOverlayVisible) {
            ScreensaverController.onUserInteraction()
            if (Navigation.isSettingsRoute(route)) {
                WebViewService.hide(accessibilityService)
                AiBrowserService.hide(accessibilityService)
            }
            sceneChanged = true
        }

        // Blank routes, routes containing a brace and the onboarding route are never navigated to.
        if (!route.isNullOrBlank() && !route.contains('{') &&
            !route.contains('}') && route != "onboarding") {

            ScreensaverController.onUserInteraction()
            if (Navigation.isSettingsRoute(route)) {
                WebViewService.hide(accessibilityService)
                AiBrowserService.hide(accessibilityService)
            }
            Navigation.navigate(route)
            // A failed activity start is swallowed; Navigation has already been told the route and
            // the scene still counts as changed.
            runCatching {
                val intent = Intent(accessibilityService, MainActivity::class.java)
                intent.apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
                    )
                    putExtra("navigate_to", route)
                }
                accessibilityService.startActivity(intent)
            }
            sceneChanged = true
        }

        // Only requested windows that are not already open are started.
        val openPackages = AppWindowService.openPackages()
        for (appWindow in routeAppWindows) {
            if (!appWindow.isBlank() && appWindow !in openPackages) {
                AppWindowService.start(accessibilityService, appWindow)
                sceneChanged = true
            }
        }

        // The package is skipped when it is this app or one of the requested windows, so a window
        // scene from resolveTouchTarget starts only its window.
        if (!packageName.isBlank() && packageName != selfPackage && packageName !in routeAppWindows) {
            launchPackage(accessibilityService, packageName)
            sceneChanged = true
        }

        return sceneChanged
    }

    /**
     * Launches a recognized package.
     *
     * The own package opens its shell activity, already open app windows go through
     * [AppWindowService], anything else uses the package's launch intent.
     */
    fun launchPackage(accessibilityService: AvaAccessibilityService, pkg: String) {
        // The own package only brings the shell activity forward, without a navigate_to extra.
        if (pkg == accessibilityService.packageName) {
            runCatching {
                val intent = Intent(accessibilityService, MainActivity::class.java)
                intent.apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT,
                    )
                }
                accessibilityService.startActivity(intent)
            }
            return
        }

        // Apps already hosted in an app window are started there.
        if (pkg in AppWindowService.openPackages()) {
            AppWindowService.start(accessibilityService, pkg)
            return
        }

        // A package without a launch intent is silently ignored.
        val launchIntent = accessibilityService.packageManager.getLaunchIntentForPackage(pkg) ?: return
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        runCatching {
            accessibilityService.startActivity(launchIntent)
        }
    }

}
