package com.example.ava.services

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

/**
 * Binds one window's TextureView to the single SurfaceTexture kept in win.savedTexture, which
 * survives detach and re-attach.
 */
internal class WindowTextureListener(
    private val win: AppWindowService.Win,
    private val textureView: TextureView,
    private val service: AppWindowService,
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val saved = win.savedTexture
        // Identity check: when saved is the same instance as surface, the else branch runs and a
        // new Surface is built and the session started again.
        if (saved != null && saved !== surface) {
            // Re-attaching a window's existing surface: swap back to the original SurfaceTexture
            // instead of switching to this new one.
            textureView.setSurfaceTexture(saved)
        } else {
            // Fresh window: one-time bind to this new surface and start the session.
            win.savedTexture = surface
            win.currentSurface = Surface(surface)
            // Only on this branch, so a swapped-back texture does not restart the session.
            win.startSession()
        }
    }

    /**
     * Size changes are ignored; the bound Surface stays as it is.
     */
    override fun onSurfaceTextureSizeChanged(s: SurfaceTexture, w: Int, h: Int) {
    }

    override fun onSurfaceTextureDestroyed(s: SurfaceTexture): Boolean {
        // `false` tells TextureView not to release the SurfaceTexture so setSurfaceTexture can
        // swap it back in.
        return false
    }

    override fun onSurfaceTextureUpdated(s: SurfaceTexture) {
        // First frame has been rendered to this window's surface: mark it and clear the
        // first-frame watchdog.
        if (!win.firstFrameSeen) {
            win.firstFrameSeen = true
            win.everRenderedFrame = true
            service.mainHandler.removeCallbacks(win.firstFrameWatchdog)
        }
    }
}
