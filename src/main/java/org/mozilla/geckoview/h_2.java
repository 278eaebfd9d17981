/*
 * A Runnable that holds one untyped target and a kind, and on run() casts the target to the type
 * that kind requires before calling it. This lets one class defer four different calls until the
 * Runnable is executed.
 */
package org.mozilla.geckoview;

import java.util.ArrayList;

public final class h_2 implements Runnable {
    // Selects the task run() performs.
    public final int a;
    /**
     * The runtime type must match the kind: ArrayList for 0, GeckoRuntime for 1, GeckoSession for
     * 2, and GeckoView for any other kind. A mismatch fails with ClassCastException only when
     * run() executes, not at construction.
     */
    public final Object b;

    public h_2(final Object target, final int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                GeckoResult.j((ArrayList) b); break;
            case 1:
                GeckoRuntime.c((GeckoRuntime) b); break;
            // The only branch that calls an instance method on the target rather than a static
            // helper.
            case 2:
                ((GeckoSession) b).onCompositorReady(); break;
            default:
                GeckoView.b((GeckoView) b);
        }
    }
}
