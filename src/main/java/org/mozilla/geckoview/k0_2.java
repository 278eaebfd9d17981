/*
 * A static DebuggerDelegate callback with an empty body.
 */
package org.mozilla.geckoview;

public abstract class k0_2 {
    public static void a(WebExtensionController.DebuggerDelegate debuggerDelegate) {}
}
