/*
 * Runnable that carries one boolean flag and, when run, passes it to one of two static handlers
 * chosen by kind.
 */
package com.example.ava.services;

public final class BooleanRunnable implements Runnable {
    public final boolean enabled;
    public final int kind;

    public BooleanRunnable(boolean z, int i) {
        this.kind = i;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 goes to OverlayLayerSplit.g; every other value, negatives included, falls to the
        // default branch.
        switch (this.kind) {
            case 0:
                OverlayLayerSplit.g(this.enabled);
                return;
            default:
                VinylCoverService.Companion.a(this.enabled);
                return;
        }
    }
}
