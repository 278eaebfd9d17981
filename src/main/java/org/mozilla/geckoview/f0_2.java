/*
 * Two WebExtension.PortDelegate callbacks, both with empty bodies, so the port and any message are
 * discarded.
 */
package org.mozilla.geckoview;

public abstract class f0_2 {
  public static void a(final WebExtension.PortDelegate delegate, final WebExtension.Port port) {}

  public static void b(
      final WebExtension.PortDelegate delegate, final Object message, final WebExtension.Port port) {}
}
