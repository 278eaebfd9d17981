/*
 * Static form of a WebExtension.DownloadDelegate request that ignores its arguments and returns
 * null.
 */
package org.mozilla.geckoview;

public abstract class d0_2 {
  public static GeckoResult a(
          final WebExtension.DownloadDelegate downloadDelegate,
          WebExtension source,
          final WebExtension.DownloadRequest request) {
    return null;
  }
}
