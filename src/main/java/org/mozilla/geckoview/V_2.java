/*
 * Routes callbacks from GeckoResult chains to static handlers in WebAuthnTokenManager,
 * GeckoRuntime and GeckoSession. The integer kind fixed at construction chooses the handler, and
 * the stored GeckoResult goes along as the first argument of every call. Each callback method has
 * its own set of recognised kinds: accept knows most of them, onSuccess knows 7 and 10, and
 * a(Exception) knows 8 and 11. A kind that a method does not list falls to that method's default
 * branch.
 */
package org.mozilla.geckoview;

import android.app.PendingIntent;
import android.content.Intent;

import org.mozilla.gecko.util.WebAuthnUtils$GetAssertionResponse;
import org.mozilla.gecko.util.WebAuthnUtils$MakeCredentialResponse;

public final class V_2 implements
        GeckoResult.Consumer,
    w4.b_2,
        GeckoResult.OnValueListener {
    // Selects the handler each callback dispatches to.
    public final int a;
    /**
     * Passed unchanged as the first argument to every dispatched handler, including the one
     * onValue calls, so all of them act on the same result.
     */
    public final GeckoResult b;

    /**
     * The kind must match the callback through which this instance will be invoked. For example,
     * kind 7 has a branch only in onSuccess; if it reaches accept, it falls to the default there
     * and the value is cast to Throwable.
     */
    public V_2(final GeckoResult result, final int kind) {
        this.a = kind;
        this.b = result;
    }

    @Override
    public GeckoResult onValue(final Object rawToken) {
        // The kind is not consulted here, so every instance treats the incoming value as a
        // Boolean; a value of any other type throws ClassCastException.
        return GeckoResult.g(b, (Boolean) rawToken);
    }

    @Override
    public void accept(final Object value) {
        // Each branch casts the value to the type paired with its kind, so a mismatch throws
        // ClassCastException before any handler runs.
        switch (a) {
            case 0:
                WebAuthnTokenManager.s(b, (WebAuthnUtils$GetAssertionResponse) value); break;
            case 1:
                WebAuthnTokenManager.t(b, (Throwable) value); break;
            case 2:
                WebAuthnTokenManager.n(b, (WebAuthnUtils$GetAssertionResponse) value); break;
            case 3:
                WebAuthnTokenManager.g(b, (Throwable) value); break;
            case 4:
                WebAuthnTokenManager.q(b, (WebAuthnUtils$MakeCredentialResponse) value); break;
            case 5:
                WebAuthnTokenManager.l(b, (Intent) value); break;
            case 6:
                WebAuthnTokenManager.h(b, (Throwable) value); break;
            case 9:
                WebAuthnTokenManager.o(b, (Throwable) value); break;
            case 12:
                WebAuthnTokenManager.i(b, (WebAuthnUtils$MakeCredentialResponse) value); break;
            case 13:
                WebAuthnTokenManager.x(b, (Throwable) value); break;
            case 14:
                WebAuthnTokenManager.a(b, (Throwable) value); break;
            case 17:
                WebAuthnTokenManager.f(b, (Intent) value); break;
            case 18:
                WebAuthnTokenManager.r(b, (Throwable) value); break;
            case 19:
                WebAuthnTokenManager.v(b, (WebAuthnUtils$GetAssertionResponse) value); break;
            case 21:
                GeckoRuntime.e(b, (Intent) value); break;
            case 22:
                GeckoRuntime.b(b, (Throwable) value); break;
            case 23:
                GeckoRuntime.i(b, (GeckoSession) value); break;
            case 24:
                GeckoSession.h(b, (AllowOrDeny) value); break;
            // Catches every kind without a case above, such as 7, 15 or 25, and treats the value
            // as a Throwable.
            default:
                GeckoSession.b(b, (Throwable) value);
        }
    }

    @Override
    public void onSuccess(final Object value) {
        switch (a) {
            case 7:
                WebAuthnTokenManager.k(b, (PendingIntent) value); break;
            case 10:
                WebAuthnTokenManager.b(b, (PendingIntent) value); break;
            // Any kind other than 7 and 10 lands here, including 0, and the value must then be a
            // Boolean.
            default:
                WebAuthnTokenManager.m(b, (Boolean) value);
        }
    }

    public void a(final Exception e) {
        // The exception is passed on uncast, so unlike the other two dispatchers this one cannot
        // fail on a type mismatch.
        switch (a) {
            case 8:
                WebAuthnTokenManager.e(b, e); break;
            case 11:
                WebAuthnTokenManager.p(b, e); break;
            default:
                WebAuthnTokenManager.j(b, e);
        }
    }
}
