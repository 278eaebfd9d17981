package com.example.ava.ui

import android.content.Context
import android.widget.FrameLayout

/**
 * The host of an ambient overlay's content that reveals it by fading it in (the screensaver's
 * face); it starts transparent where its owner sets alpha 0.
 */
class BlurFadeRevealLayout(context: Context) : FrameLayout(context) {
    /** Fades the content in over [durationMs]. */
    fun revealIn(durationMs: Long) {
        animate().cancel()
        animate().alpha(1f).setDuration(durationMs).start()
    }
}
