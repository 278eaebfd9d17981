/*
 * Returns a GeckoResult that already holds false, ignoring the CancellationDelegate.
 */
package org.mozilla.geckoview;

public abstract class k_2 {
    public static GeckoResult a(
        final GeckoResult.CancellationDelegate cancellationDelegate) {

        return GeckoResult.fromValue(false);
    }
}
