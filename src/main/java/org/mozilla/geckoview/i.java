/*
 * A Consumer that binds a target and an integer position, so that a value arriving later is
 * delivered together with that position. Kind 0 sends it to GeckoResult.AllOfResult.l; any other
 * kind sends it to GeckoSession$7.a, with the value cast to SlowScriptResponse.
 */
package org.mozilla.geckoview;

public final class i implements GeckoResult.Consumer {
    // Selects the handler accept() dispatches to.
    public final int a;
    public final Object c;
    /**
     * Passed through unchanged as the second argument of either call; accept never reads or checks
     * it.
     */
    public final int b;

    public i(final Object target, final int index, final int kind) {
        this.a = kind;
        this.c = target;
        this.b = index;
    }

    @Override
    public final void accept(final Object value) {
        // With kind 0 the value is passed on uncast, so any type is accepted; every other kind
        // requires a SlowScriptResponse.
        switch (a) {
            case 0:
                GeckoResult.AllOfResult.l((GeckoResult.AllOfResult) c, b, value); break;
            default:
                GeckoSession$7.a((GeckoSession$7) c, b, (SlowScriptResponse) value);
        }
    }
}
