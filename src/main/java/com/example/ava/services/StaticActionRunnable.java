/*
 * Runnable for actions that need no captured object: the kind alone picks one static or companion
 * routine on the AI browser, dream clock view, overlay layer split, z-order coordinator, quick
 * entity overlay, screensaver or vinyl cover classes. Its only field is the final kind, so an
 * instance carries no other state between runs.
 */
package com.example.ava.services;

public final class StaticActionRunnable implements Runnable {
    public final int kind;

    public StaticActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 goes to the AI browser companion and 1 to the dream clock view. Kinds 2 to 7 go
        // to the overlay layer split, 8 and 9 to the z-order coordinator, 10 to 13 to the quick
        // entity overlay companion, and 14 and 15 to the screensaver. Kind 16, kind 17 and
        // anything above 17 go to the vinyl cover.
        switch (this.kind) {
            case 0:
                AiBrowserService.Companion.a();
                return;
            case 1:
                DreamClockView.d();
                return;
            case 2:
                OverlayLayerSplit.f();
                return;
            case 3:
                OverlayLayerSplit.c();
                return;
            case 4:
                OverlayLayerSplit.i();
                return;
            case 5:
                OverlayLayerSplit.h();
                return;
            case 6:
                OverlayLayerSplit.j();
                return;
            case 7:
                OverlayLayerSplit$startPairMove$2.a();
                return;
            case 8:
                OverlayZOrderCoordinator.a();
                return;
            case 9:
                OverlayZOrderCoordinator.b();
                return;
            case 10:
                ((QuickEntityOverlayService.Companion) null).a();
                return;
            case 11:
                ((QuickEntityOverlayService.Companion) null).c();
                return;
            case 12:
                ((QuickEntityOverlayService.Companion) null).b();
                return;
            case 13:
                ((QuickEntityOverlayService.Companion) null).d();
                return;
            case 14:
                ScreensaverController.a();
                return;
            case 15:
                ((ScreensaverService.Companion) null).f();
                return;
            case 16:
                VinylCoverService.c();
                return;
            case 17:
                VinylCoverService.Q();
                return;
            default:
                VinylCoverService.Companion.c();
                return;
        }
    }
}
