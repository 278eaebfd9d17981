/*
 * Static WebExtension.MessageDelegate hooks: the port callback does nothing, and the message
 * callback ignores its arguments and returns null.
 */
package org.mozilla.geckoview;

public abstract class e0_2 {
  public static void a(
      final WebExtension.MessageDelegate delegate, final WebExtension.Port port) {}

  public static GeckoResult b(
      final WebExtension.MessageDelegate delegate,
      final String source,
      final Object message,
      final WebExtension.MessageSender sender) {
    return null;
  }
}
