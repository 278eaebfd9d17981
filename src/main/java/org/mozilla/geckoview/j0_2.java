/*
 * Eleven static WebExtensionController.AddonManagerDelegate callbacks, all with empty bodies. Ten
 * of them take only the extension; e also takes the InstallException. Any extension or exception
 * passed in is discarded.
 */
package org.mozilla.geckoview;

public abstract class j0_2 {
    /**
     * The extension is not read, so a null argument is accepted with no effect.
     */
    public static void a(
            final WebExtensionController.AddonManagerDelegate addonManagerDelegate, final WebExtension extension) {}

    public static void b(
            final WebExtensionController.AddonManagerDelegate addonManagerDelegate, final WebExtension extension) {}

    public static void c(
            final WebExtensionController.AddonManagerDelegate addonManagerDelegate, final WebExtension extension) {}

    public static void d(
            final WebExtensionController.AddonManagerDelegate addonManagerDelegate, final WebExtension extension) {}

    /**
     * The only callback here that also receives an InstallException; the exception is dropped
     * along with the extension.
     */
    public static void e(
            final WebExtensionController.AddonManagerDelegate addonManagerDelegate,
            final WebExtension extension, final WebExtension.InstallException exception) {}

    public static void f(
            final WebExtensionController.AddonManagerDelegate addonManagerDelegate, final WebExtension extension) {}

    public static void g(
            final WebExtensionController.AddonManagerDelegate addonManagerDelegate, final WebExtension extension) {}

    public static void h(
            final WebExtensionController.AddonManagerDelegate addonManagerDelegate, final WebExtension extension) {}

    public static void i(
            final WebExtensionController.AddonManagerDelegate addonManagerDelegate, final WebExtension extension) {}

    public static void j(
            final WebExtensionController.AddonManagerDelegate addonManagerDelegate, final WebExtension extension) {}

    public static void k(
            final WebExtensionController.AddonManagerDelegate addonManagerDelegate, final WebExtension extension) {}
}
