/*
 * Single Runnable class for the floating window service's posted work, where the kind fixed at
 * construction selects one of twenty-six targets. Kinds 0 to 20 call static helpers on
 * FloatingWindowService with the stored service, and kind 21 goes through its Companion. Kinds 22
 * and above call the relayout hooks of the caption page dissolve and caption-only card entrance
 * helpers. The instance holds only the service and a number, so posting it twice runs the same
 * routine twice.
 */
package com.example.ava.services;

public final class FloatingWindowRunnable implements Runnable {
    public final int kind;
    /**
     * Passed unchanged to whichever routine the kind selects, and never replaced after
     * construction.
     */
    public final FloatingWindowService service;

    public FloatingWindowRunnable(FloatingWindowService floatingWindowService, int kind) {
        this.kind = kind;
        this.service = floatingWindowService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each kind maps to one case. Kind 25, anything higher, or a negative kind lands in
        // default and runs relayoutOnCancel.
        switch (this.kind) {
            case 0:
                FloatingWindowService.f(this.service);
                return;
            case 1:
                FloatingWindowService.o(this.service);
                return;
            case 2:
                FloatingWindowService.y(this.service);
                return;
            case 3:
                FloatingWindowService.R(this.service);
                return;
            case 4:
                FloatingWindowService.U(this.service);
                return;
            case 5:
                FloatingWindowService.g(this.service);
                return;
            case 6:
                FloatingWindowService.e(this.service);
                return;
            case 7:
                FloatingWindowService.v(this.service);
                return;
            case 8:
                FloatingWindowService.u(this.service);
                return;
            case 9:
                FloatingWindowService.O(this.service);
                return;
            case 10:
                FloatingWindowService.P(this.service);
                return;
            case 11:
                FloatingWindowService.V(this.service);
                return;
            case 12:
                FloatingWindowService.h(this.service);
                return;
            case 13:
                FloatingWindowService.A(this.service);
                return;
            case 14:
                FloatingWindowService.d(this.service);
                return;
            case 15:
                FloatingWindowService.N(this.service);
                return;
            case 16:
                FloatingWindowService.G(this.service);
                return;
            case 17:
                FloatingWindowService.i(this.service);
                return;
            case 18:
                FloatingWindowService.q(this.service);
                return;
            case 19:
                FloatingWindowService.r(this.service);
                return;
            case 20:
                FloatingWindowService.m(this.service);
                return;
            case 21:
                ((FloatingWindowService.Companion) null).a(this.service);
                return;
            case 22:
                // Kinds 22 and 23 each call relayoutAfterEnd, but on two separate
                // dissolveCaptionPage helper classes.
                FloatingWindowService$dissolveCaptionPage$2.relayoutAfterEnd(this.service);
                return;
            case 23:
                FloatingWindowService$dissolveCaptionPage$3.relayoutAfterEnd(this.service);
                return;
            case 24:
                // Kind 24 and default both target the caption-only card entrance helper: this case
                // runs relayoutOnEnd and default runs relayoutOnCancel.
                FloatingWindowService$playCaptionOnlyCardEntrance$1.relayoutOnEnd(this.service);
                return;
            default:
                FloatingWindowService$playCaptionOnlyCardEntrance$1.relayoutOnCancel(this.service);
                return;
        }
    }
}
