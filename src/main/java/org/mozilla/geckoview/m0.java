/*
 * Three static WebExtensionController.PromptDelegate prompts; each one ignores its extension,
 * permission and origin arguments and returns null.
 */
package org.mozilla.geckoview;

public abstract class m0 {
  public static GeckoResult a(
      final WebExtensionController.PromptDelegate promptDelegate,
      final WebExtension current,
      final String[] newPermissions,
      final String[] newOrigins) {
    return null;
  }

  /**
   * Has the same signature as a, but the parameters are named for one extension's permissions; the
   * result is still null.
   */
  public static GeckoResult b(
      final WebExtensionController.PromptDelegate promptDelegate,
      final WebExtension extension,
      final String[] permissions,
      final String[] origins) {
    return null;
  }

  /**
   * The only prompt that also takes a second extension, oldExtension, which it ignores like every
   * other argument.
   */
  public static GeckoResult c(
      final WebExtensionController.PromptDelegate promptDelegate,
      final WebExtension extension,
      final WebExtension oldExtension,
      final String[] permissions,
      final String[] origins) {
    return null;
  }
}
