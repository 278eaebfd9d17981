/*
 * One object that serves four GeckoResult callback roles, storing a single untyped target and a
 * kind. Each role casts the target according to the kind. For example, the value-listener role
 * with kind 6 treats it as an OnValueMapper, while the exception role always treats it as an
 * OnExceptionMapper. Which kinds are meaningful depends on the callback through which the instance
 * is invoked.
 */
package org.mozilla.geckoview;

import java.io.InputStream;
import java.util.ArrayList;

import org.mozilla.gecko.util.GeckoBundle;

public final class j_2 implements
        GeckoResult.Consumer,
        GeckoResult.OnValueMapper,
        GeckoResult.OnValueListener,
        GeckoResult.OnExceptionListener {
    // Selects the handler each callback dispatches to.
    public final int a;
    /**
     * Its type must fit both the kind and the callback in use. With kind 4 in onValue_2 it is an
     * ExtensionStore; with kind 3 in accept it is an R.f_2.
     */
    public final Object b;

    public j_2(final Object target, final int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void accept(final Object value) {
        // accept has cases for 0, 1, 2, 3 and 9; every other kind reaches the default and treats b
        // as a WebExtension.Action and the value as a String.
        switch (a) {
            case 0:
                GeckoResult.AllOfResult.k((GeckoResult.AllOfResult) b, (Throwable) value); break;
            case 1:
                GeckoView.GeckoViewPrintDelegate.b((GeckoView.GeckoViewPrintDelegate) b, (InputStream) value); break;
            case 2:
                RuntimeSettings.a((ArrayList) b, (RuntimeSettings.Pref) value); break;
            case 3:
                RuntimeSettings.b((R.f_2) b, (RuntimeSettings.Pref) value); break;
            // With kind 9 the roles are reversed: b is the String and the value is the
            // GeckoSession.
            case 9:
                WebExtension.Action.a((String) b, (GeckoSession) value); break;
            default:
                WebExtension.Action.b((WebExtension.Action) b, (String) value);
        }
    }

    @Override
    public Object onValue_2(final Object value) {
        // Only kind 4 is named here; every other kind casts b to ContentBlockingController.
        switch (a) {
            case 4:
                return WebExtensionController.ExtensionStore.a((WebExtensionController.ExtensionStore) b, (GeckoBundle) value);
            default:
                return ContentBlockingController.a((ContentBlockingController) b, (GeckoBundle) value);
        }
    }

    @Override
    public GeckoResult onValue(final Object value) throws Exception {
        // Only kind 6 is named here; every other kind treats b as a PrintDelegate and the value as
        // an InputStream.
        switch (a) {
            case 6:
                return GeckoResult.b((GeckoResult.OnValueMapper) b, value);
            default:
                return GeckoSession.c((GeckoSession.PrintDelegate) b, (InputStream) value);
        }
    }

    @Override
    public GeckoResult onException(final Throwable t) {
        return GeckoResult.d((GeckoResult.OnExceptionMapper) b, t);
    }
}
