/*
 * Each of the four static ExperimentDelegate calls builds a new GeckoResult and completes it
 * exceptionally before returning it, so every call gives the caller a result that has already
 * failed. No argument is read, and all four use the same ExperimentException code of -4.
 */
package org.mozilla.geckoview;

public abstract class e_2 {
  public static GeckoResult a(
      final ExperimentDelegate delegate, final String manifestURI) {
    // A new result is made on each call, so listeners a caller attaches are never shared with
    // another call.
    final GeckoResult result = new GeckoResult<>();
    result.completeExceptionally(
        new ExperimentDelegate.ExperimentException(-4));
    return result;
  }

  public static GeckoResult b(
      final ExperimentDelegate delegate, final String addonId, final String onStartedCallback) {
    final GeckoResult result = new GeckoResult<>();
    result.completeExceptionally(
        new ExperimentDelegate.ExperimentException(-4));
    return result;
  }

  /**
   * Takes only an addon id, unlike b and d, but produces the same failure.
   */
  public static GeckoResult c(
      final ExperimentDelegate delegate, final String addonId) {
    final GeckoResult result = new GeckoResult<>();
    result.completeExceptionally(
        new ExperimentDelegate.ExperimentException(-4));
    return result;
  }

  public static GeckoResult d(
      final ExperimentDelegate delegate,
      final String addonId,
      final String onSetEnabledCallback) {
    final GeckoResult result = new GeckoResult<>();
    result.completeExceptionally(
        new ExperimentDelegate.ExperimentException(-4));
    return result;
  }
}
