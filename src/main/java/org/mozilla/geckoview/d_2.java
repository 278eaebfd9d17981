/*
 * Two static ContentBlocking.Delegate event callbacks, both with empty bodies, so the block event
 * passed in is dropped.
 */
package org.mozilla.geckoview;

public abstract class d_2 {
  public static void a(
      final ContentBlocking.Delegate contentBlockingDelegate,
      final GeckoSession session,
      final ContentBlocking.BlockEvent event) {}

  public static void b(
      final ContentBlocking.Delegate contentBlockingDelegate,
      final GeckoSession session,
      final ContentBlocking.BlockEvent event) {}
}
