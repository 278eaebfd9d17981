/*
 * Kotlin no-argument function that runs one step of a screensaver layer reveal for a given layer
 * index, service and BlurFadeRevealLayout. Kind chooses between the service's revealLayer and two
 * revealSettleRunnable steps, revealLayoutNow and startFadeReveal.
 */
package com.example.ava.services;

import com.example.ava.ui.BlurFadeRevealLayout;

import kotlin.jvm.functions.Function0;

public final class ScreensaverLayoutSupplier implements Function0 {
    public final int kind;
    public final int index;
    public final ScreensaverService service;
    public final BlurFadeRevealLayout layout;

    /**
     * Argument order differs from field order: the layer index comes first and kind comes last.
     * Swapping the two ints still compiles but selects the wrong step or layer.
     */
    public ScreensaverLayoutSupplier(int i, ScreensaverService screensaverService, BlurFadeRevealLayout blurFadeRevealLayout, int i2) {
        this.kind = i2;
        this.index = i;
        this.service = screensaverService;
        this.layout = blurFadeRevealLayout;
    }

    @Override
    public final Object invoke() {
        // Each branch passes index, service and layout in the same order. Kind 0 reveals the
        // layer, kind 1 lays it out immediately, and any other value starts the fade reveal.
        switch (this.kind) {
            case 0:
                ScreensaverService screensaverService = this.service;
                BlurFadeRevealLayout blurFadeRevealLayout = this.layout;
                return ScreensaverService.revealLayer(this.index, screensaverService, blurFadeRevealLayout);
            case 1:
                ScreensaverService screensaverService2 = this.service;
                BlurFadeRevealLayout blurFadeRevealLayout2 = this.layout;
                return ScreensaverService$revealSettleRunnable$1.revealLayoutNow(this.index, screensaverService2, blurFadeRevealLayout2);
            default:
                ScreensaverService screensaverService3 = this.service;
                BlurFadeRevealLayout blurFadeRevealLayout3 = this.layout;
                return ScreensaverService$revealSettleRunnable$1.startFadeReveal(this.index, screensaverService3, blurFadeRevealLayout3);
        }
    }
}
