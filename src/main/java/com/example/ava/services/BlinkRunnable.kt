package com.example.ava.services

internal class BlinkRunnable(
    private val sphere: FloatingWindowService.EsperSphereView,
) : Runnable {
    override fun run() {
        // Reschedules itself for as long as the sphere keeps animating.
        if (sphere.isAnimating) {
            sphere.blinkAnimator.start()
            // When the view is detached the handler is null, so the blink loop stops here.
            sphere.handler?.postDelayed(this, sphere.blinkInterval)
        }
    }
}
