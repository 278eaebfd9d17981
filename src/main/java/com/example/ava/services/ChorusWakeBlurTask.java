/*
 * Runnable that runs one of five static ChorusWakeBlurService operations on a stored service,
 * chosen by a kind code fixed at construction.
 */
package com.example.ava.services;

public final class ChorusWakeBlurTask implements Runnable {
    public final int kind;
    public final ChorusWakeBlurService service;

    public ChorusWakeBlurTask(ChorusWakeBlurService chorusWakeBlurService, int i) {
        this.kind = i;
        this.service = chorusWakeBlurService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0 to 3 pick showOverlay, removeOverlay, hideGlow and resetBlur; any other value,
        // such as 4, runs finishFadeOut.
        switch (this.kind) {
            case 0:
                ChorusWakeBlurService chorusWakeBlurService = this.service;
                ChorusWakeBlurService.showOverlay(chorusWakeBlurService);
                return;
            case 1:
                // Cases 1 to 3 reach their targets through the Companion object, while 0 and the
                // default call static methods on ChorusWakeBlurService directly.
                ChorusWakeBlurService.Companion.removeOverlay(this.service);
                return;
            case 2:
                ChorusWakeBlurService.Companion.hideGlow(this.service);
                return;
            case 3:
                ChorusWakeBlurService.Companion.resetBlur(this.service);
                return;
            default:
                ChorusWakeBlurService chorusWakeBlurService2 = this.service;
                ChorusWakeBlurService.finishFadeOut(chorusWakeBlurService2);
                return;
        }
    }
}
