/*
 * Static forms of five WebExtension.BrowsingDataDelegate queries; each one ignores its arguments
 * and returns null instead of a GeckoResult.
 */
package org.mozilla.geckoview;

public abstract class a0_2 {
  /**
   * The since argument is never read, so any timestamp, including 0 or a negative value, gives the
   * same null.
   */
  public static GeckoResult a(
      final WebExtension.BrowsingDataDelegate browsingDataDelegate, final long since) {
    return null;
  }

  public static GeckoResult b(
      final WebExtension.BrowsingDataDelegate browsingDataDelegate, final long since) {
    return null;
  }

  public static GeckoResult c(
      final WebExtension.BrowsingDataDelegate browsingDataDelegate, final long since) {
    return null;
  }

  public static GeckoResult d(
      final WebExtension.BrowsingDataDelegate browsingDataDelegate, final long since) {
    return null;
  }

  /**
   * The only method here without a since parameter, yet it returns null just like the others.
   */
  public static GeckoResult e(WebExtension.BrowsingDataDelegate browsingDataDelegate) {
    return null;
  }
}
