/*
 * Answers both WebExtension.SessionTabDelegate tab requests with GeckoResult.deny(), whatever
 * extension, session or update details are passed in.
 */
package org.mozilla.geckoview;

public abstract class g0_2 {
    public static GeckoResult a(
            final WebExtension.SessionTabDelegate sessionTabDelegate,
            final WebExtension source,
            final GeckoSession session) {
        return GeckoResult.deny();
    }

    /**
     * The update details are not read, so any update request gets the same denial as a.
     */
    public static GeckoResult b(
            final WebExtension.SessionTabDelegate sessionTabDelegate,
            final WebExtension source,
            final GeckoSession session,
            final WebExtension.UpdateTabDetails updateDetails) {
        return GeckoResult.deny();
    }
}
