/*
 * Captures six values for one of two deferred calls and supplies the seventh argument, the value
 * later given to accept. The constructor used fixes the kind: kind 0 leads to
 * WebAuthnTokenManager.u, and kind 1 to WebExtensionController.c. The fields are loosely typed so
 * that both shapes can share them, and accept casts each one back.
 */
package org.mozilla.geckoview;

import java.io.Serializable;

import org.mozilla.gecko.util.EventCallback;
import org.mozilla.gecko.util.GeckoBundle;

public final class Y_2 implements GeckoResult.Consumer {
    // Selects the handler accept() dispatches to.
    public final int a;
    /**
     * For kind 0, c holds the byte array, e the entries, f the callback bundle, g the GeckoResult
     * and d the key handle. For kind 1, c holds the controller, d the name, e the message, f the
     * EventCallback and g the session.
     */
    public final Object c;
    public final Object g;
    /**
     * Typed Serializable because it holds a byte[] in kind 0 and a String in kind 1, and both of
     * these implement Serializable.
     */
    public final Serializable d;
    public final Object e;
    public final Object f;
    public final GeckoBundle b;

    public Y_2(final byte[] bytes,
               final org.mozilla.gecko.util.m_2[] entries,
               final GeckoBundle bundle,
               final GeckoBundle callback,
               final GeckoResult session,
               final byte[] keyHandle) {
        a = 0;
        c = bytes;
        e = entries;
        this.b = bundle;
        this.f = callback;
        this.g = session;
        d = keyHandle;
    }

    public Y_2(final WebExtensionController controller,
               final String name,
               final WebExtensionController.Message message,
               final GeckoBundle bundle,
               final EventCallback callback,
               final GeckoSession session) {
        a = 1;
        c = controller;
        d = name;
        e = message;
        b = bundle;
        f = callback;
        g = session;
    }

    @Override
    public final void accept(final Object value) {
        switch (a) {
            // For this kind the incoming value must be a Boolean.
            case 0:
                WebAuthnTokenManager.u(
                        (byte[]) c, (org.mozilla.gecko.util.m_2[]) e, b,
                        (GeckoBundle) f, (GeckoResult) g, (byte[]) d,
                        (Boolean) value);
                break;
            // Reached by kind 1; here the incoming value must be a WebExtension.
            default:
                WebExtensionController.c(
                        (WebExtensionController) c, (String) d, (WebExtensionController.Message) e,
                        b, (EventCallback) f, (GeckoSession) g,
                        (WebExtension) value);
        }
    }
}
