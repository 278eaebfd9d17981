/*
 * Static WebExtension.TabDelegate hooks: tab creation ignores its details and returns null, and b
 * does nothing.
 */
package org.mozilla.geckoview;

public abstract class h0_2 {

  public static GeckoResult a(
      final WebExtension.TabDelegate delegate,
      final WebExtension source,
      final WebExtension.CreateTabDetails details) {
    return null;
  }

  public static void b(
      final WebExtension.TabDelegate delegate, final WebExtension source) {}
}
