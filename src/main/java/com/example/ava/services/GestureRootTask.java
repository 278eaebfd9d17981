/*
 * Runnable that passes a stored GestureRoot and QuickWakeFabService to a static GestureRoot method
 * chosen by a kind code.
 */
package com.example.ava.services;

public final class GestureRootTask implements Runnable {
    public final int kind;
    public final QuickWakeFabService.GestureRoot root;
    public final QuickWakeFabService service;

    public GestureRootTask(QuickWakeFabService.GestureRoot gestureRoot, QuickWakeFabService quickWakeFabService, int i) {
        this.kind = i;
        this.root = gestureRoot;
        this.service = quickWakeFabService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 runs onLongPressTimeout; every other value runs onTapTimeout, with the root
        // always passed before the service.
        switch (this.kind) {
            case 0:
                QuickWakeFabService.GestureRoot.onLongPressTimeout(this.root, this.service);
                return;
            default:
                QuickWakeFabService.GestureRoot.onTapTimeout(this.root, this.service);
                return;
        }
    }
}
