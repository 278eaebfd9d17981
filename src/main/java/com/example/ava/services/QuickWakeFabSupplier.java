/*
 * Function0 that calls one of five static QuickWakeFabService handlers on a stored service, chosen
 * by a kind code, and returns whatever that handler returns.
 */
package com.example.ava.services;

public final class QuickWakeFabSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final QuickWakeFabService service;

    public QuickWakeFabSupplier(QuickWakeFabService quickWakeFabService, int i) {
        this.kind = i;
        this.service = quickWakeFabService;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 3 select onTap, onLongPress, onDragStart and onDragEnd in that order; 4 and
        // any other value, negatives included, select onDismiss.
        switch (this.kind) {
            case 0:
                QuickWakeFabService quickWakeFabService = this.service;
                return QuickWakeFabService.onTap(quickWakeFabService);
            case 1:
                QuickWakeFabService quickWakeFabService2 = this.service;
                return QuickWakeFabService.onLongPress(quickWakeFabService2);
            case 2:
                QuickWakeFabService quickWakeFabService3 = this.service;
                return QuickWakeFabService.onDragStart(quickWakeFabService3);
            case 3:
                QuickWakeFabService quickWakeFabService4 = this.service;
                return QuickWakeFabService.onDragEnd(quickWakeFabService4);
            default:
                QuickWakeFabService quickWakeFabService5 = this.service;
                return QuickWakeFabService.onDismiss(quickWakeFabService5);
        }
    }
}
