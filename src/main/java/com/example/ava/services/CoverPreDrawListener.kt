package com.example.ava.services

import android.view.ViewTreeObserver
import android.widget.ImageView

/**
 * Launch cover preDraw: removes itself, then on the next loop finishes the raise, lifts the voice
 * overlay above the app windows and drops the cover after 160ms.
 */
internal class CoverPreDrawListener(
    private val cover: ImageView,
    private val win: AppWindowService.Win,
    private val service: AppWindowService,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removed first so this runs once; otherwise every later frame would raise the window and
        // post another cover drop.
        cover.viewTreeObserver.removeOnPreDrawListener(this)
        cover.post {
            win.raiseToFront(false)
            OverlayZOrderCoordinator.raiseVoiceAboveAppWindows()
            service.mainHandler.postDelayed(win.dropCoverRunnable, 160L)
        }
        // true lets this first frame draw with the cover still shown.
        return true
    }
}
