/*
 * Runnable that runs one of twelve static QuickWakeFabService operations on a stored service,
 * picked by a kind code fixed at construction. Codes 0 to 10 each name one operation and every
 * other value runs Companion.hideInstance, so the code given when a task is built decides which
 * operation it performs.
 */
package com.example.ava.services;

public final class QuickWakeFabTask implements Runnable {
    public final int kind;
    public final QuickWakeFabService service;

    public QuickWakeFabTask(QuickWakeFabService quickWakeFabService, int i) {
        this.kind = i;
        this.service = quickWakeFabService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                QuickWakeFabService quickWakeFabService = this.service;
                // Code 0 is the one branch that goes through the nested GestureRoot class, yet it
                // passes only the service, not a GestureRoot.
                QuickWakeFabService.GestureRoot.resetPressState(quickWakeFabService);
                return;
            case 1:
                QuickWakeFabService quickWakeFabService2 = this.service;
                // Codes 1 to 8 call static methods on QuickWakeFabService itself with the service
                // as their only argument.
                QuickWakeFabService.showFab(quickWakeFabService2);
                return;
            case 2:
                QuickWakeFabService quickWakeFabService3 = this.service;
                QuickWakeFabService.hideFab(quickWakeFabService3);
                return;
            case 3:
                QuickWakeFabService quickWakeFabService4 = this.service;
                QuickWakeFabService.pulseFab(quickWakeFabService4);
                return;
            case 4:
                QuickWakeFabService quickWakeFabService5 = this.service;
                QuickWakeFabService.snapToEdge(quickWakeFabService5);
                return;
            case 5:
                QuickWakeFabService quickWakeFabService6 = this.service;
                QuickWakeFabService.fadeIn(quickWakeFabService6);
                return;
            case 6:
                QuickWakeFabService quickWakeFabService7 = this.service;
                QuickWakeFabService.fadeOut(quickWakeFabService7);
                return;
            case 7:
                QuickWakeFabService quickWakeFabService8 = this.service;
                QuickWakeFabService.updatePosition(quickWakeFabService8);
                return;
            case 8:
                QuickWakeFabService quickWakeFabService9 = this.service;
                QuickWakeFabService.removeFab(quickWakeFabService9);
                return;
            case 9:
                // Codes 9 to 11 reach their targets through the Companion object instead.
                QuickWakeFabService.Companion.refreshInstance(this.service);
                return;
            case 10:
                QuickWakeFabService.Companion.showInstance(this.service);
                return;
            // Catches 11 and every unlisted value, such as 12 or -1.
            default:
                QuickWakeFabService quickWakeFabService10 = this.service;
                QuickWakeFabService.Companion.hideInstance(quickWakeFabService10);
                return;
        }
    }
}
