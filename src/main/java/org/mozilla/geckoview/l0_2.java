/*
 * A static ExtensionProcessDelegate callback with an empty body.
 */
package org.mozilla.geckoview;

public abstract class l0_2 {
    public static void a(
          final WebExtensionController.ExtensionProcessDelegate extensionProcessDelegate) {}
}
