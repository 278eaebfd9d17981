/*
 * Six static methods that share one signature of download delegate, extension and Download
 * request; each one ignores all three and returns null.
 */
package org.mozilla.geckoview;

public abstract class b0_2 {

  /**
   * No argument is checked or used, so passing null for any of them changes nothing, and the
   * caller always receives null.
   */
  public static GeckoResult a(
      final WebExtension.Download.Delegate downloadDelegate,
      final WebExtension extension,
      final WebExtension.Download request) {
    return null;
  }

  /**
   * Has the same body as a; the methods differ only in name, so choosing between them has no
   * effect on the result.
   */
  public static GeckoResult b(
      final WebExtension.Download.Delegate downloadDelegate,
      final WebExtension extension,
      final WebExtension.Download request) {
    return null;
  }

  public static GeckoResult c(
      final WebExtension.Download.Delegate downloadDelegate,
      final WebExtension extension,
      final WebExtension.Download request) {
    return null;
  }

  public static GeckoResult d(
      final WebExtension.Download.Delegate downloadDelegate,
      final WebExtension extension,
      final WebExtension.Download request) {
    return null;
  }

  public static GeckoResult e(
      final WebExtension.Download.Delegate downloadDelegate,
      final WebExtension extension,
      final WebExtension.Download request) {
    return null;
  }

  public static GeckoResult f(
      final WebExtension.Download.Delegate downloadDelegate,
      final WebExtension extension,
      final WebExtension.Download request) {
    return null;
  }
}
