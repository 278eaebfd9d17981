/*
 * Wraps one Consumer so that it can be registered as both the value listener and the exception
 * listener of a GeckoResult. Each path hands the consumer and the received object to a GeckoResult
 * static helper: a for values and h for exceptions.
 */
package org.mozilla.geckoview;

public final class f_2 implements
        GeckoResult.OnValueListener,
        GeckoResult.OnExceptionListener {
    /**
     * The same consumer is used on both paths, so it receives whichever of the value or the
     * Throwable arrives.
     */
    public final GeckoResult.Consumer a;

    public f_2(final GeckoResult.Consumer consumer) {
        this.a = consumer;
    }

    @Override
    public GeckoResult onValue(final Object value) {
        return GeckoResult.a(a, value);
    }

    @Override
    public GeckoResult onException(final Throwable e) {
        return GeckoResult.h(a, e);
    }
}
