/*
 * A GeckoResult value mapper bound to one WebExtensionController. Kinds 0 to 9 each choose a
 * conversion of the incoming value. All of them except 7 pass the controller and a GeckoBundle to
 * a static WebExtensionController helper, while kind 7 calls registerWebExtension on the
 * controller directly. Any other kind uses q.
 */
package org.mozilla.geckoview;

import org.mozilla.gecko.util.GeckoBundle;

public final class i0_2 implements GeckoResult.OnValueMapper {
    // Selects the mapping onValue_2() applies.
    public final int a;
    /**
     * Every branch uses this same controller, either as the first argument or, for kind 7, as the
     * receiver.
     */
    public final WebExtensionController b;

    public i0_2(final WebExtensionController controller, final int kind) {
        this.a = kind;
        this.b = controller;
    }

    @Override
    public final Object onValue_2(final Object bundle) {
        switch (a) {
            case 0:
                return WebExtensionController.r(b, (GeckoBundle) bundle);
            case 1:
                return WebExtensionController.j(b, (GeckoBundle) bundle);
            case 2:
                return WebExtensionController.g(b, (GeckoBundle) bundle);
            case 3:
                return WebExtensionController.f(b, (GeckoBundle) bundle);
            case 4:
                return WebExtensionController.o(b, (GeckoBundle) bundle);
            case 5:
                return WebExtensionController.t(b, (GeckoBundle) bundle);
            case 6:
                return WebExtensionController.a(b, (GeckoBundle) bundle);
            case 7:
                return b.registerWebExtension((WebExtension) bundle);
            case 8:
                return WebExtensionController.e(b, (GeckoBundle) bundle);
            case 9:
                return WebExtensionController.b(b, (GeckoBundle) bundle);
            // Reached by 10, by any larger kind and by any negative kind, all of which treat the
            // value as a GeckoBundle.
            default:
                return WebExtensionController.q(b, (GeckoBundle) bundle);
        }
    }
}
