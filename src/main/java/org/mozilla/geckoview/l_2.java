/*
 * A Runnable that binds a runtime and a notification for a later call: kind 0 runs GeckoRuntime.d,
 * and any other kind runs GeckoRuntime.g, both with the same two values.
 */
package org.mozilla.geckoview;

public final class l_2 implements Runnable {
    // Selects the task run() performs.
    public final int a;
    public final GeckoRuntime b;
    /**
     * Both handlers receive this notification together with the runtime; neither value is checked
     * for null here.
     */
    public final WebNotification c;

    public l_2(final GeckoRuntime runtime, final WebNotification notification, final int kind) {
        this.a = kind;
        this.b = runtime;
        this.c = notification;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                GeckoRuntime.d(b, c); break;
            default:
                GeckoRuntime.g(b, c);
        }
    }
}
