/*
 * Static no-op forms of four WebExtension.ActionDelegate callbacks: the two void methods have
 * empty bodies, and the two GeckoResult methods ignore their arguments and return null.
 */
package org.mozilla.geckoview;

public abstract class Z_2 {
    public static void a(
          final WebExtension.ActionDelegate actionDelegate,
          final WebExtension source,
          final GeckoSession session,
          final WebExtension.Action action) {}

    /**
     * Returns null, not a result object, so a caller that chains on the return gets a
     * NullPointerException unless it checks for null first.
     */
    public static GeckoResult b(
          final WebExtension.ActionDelegate actionDelegate,
          final WebExtension source,
          final WebExtension.Action action) {
        return null;
    }

    public static void c(
          final WebExtension.ActionDelegate actionDelegate,
          final WebExtension source,
          final GeckoSession session,
          final WebExtension.Action action) {}

    public static GeckoResult d(
            final WebExtension.ActionDelegate actionDelegate,
            final WebExtension source,
            final WebExtension.Action action) {
        return null;
    }
}
