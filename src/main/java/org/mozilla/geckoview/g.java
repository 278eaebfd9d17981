/*
 * Wraps one Runnable so that it can be registered as both value and exception listener. Each path
 * passes the Runnable and the received object to the GeckoResult static helpers f and e.
 */
package org.mozilla.geckoview;

public final class g implements
        GeckoResult.OnValueListener,
        GeckoResult.OnExceptionListener {
    public final Runnable a;

    public g(final Runnable runnable) {
        this.a = runnable;
    }

    /**
     * Although the parameter is named ignore, it is still passed on to GeckoResult.f along with
     * the Runnable.
     */
    @Override
    public GeckoResult onValue(final Object ignore) {
        return GeckoResult.f(a, ignore);
    }

    @Override
    public GeckoResult onException(final Throwable ignore) {
        return GeckoResult.e(a, ignore);
    }
}
