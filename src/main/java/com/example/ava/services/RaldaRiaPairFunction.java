package com.example.ava.services;

import L5.e_2;

public final class RaldaRiaPairFunction implements e_2 {
    public final int kind;
    public final RaldaRiaOverlayService service;

    public RaldaRiaPairFunction(RaldaRiaOverlayService raldaRiaOverlayService, int i) {
        this.kind = i;
        this.service = raldaRiaOverlayService;
    }

    /**
     * Kinds 0 and 1 take a q0.m_2 and an Integer, while the others take two Integers. Each Integer
     * is unboxed, so a null argument throws NullPointerException.
     */
    @Override // L5.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                q0.m_2 composer = (q0.m_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return RaldaRiaOverlayService.alertContent(this.service, composer, intValue);
            case 1:
                q0.m_2 composer2 = (q0.m_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return RaldaRiaOverlayService.clockContent(this.service, composer2, intValue2);
            default:
                int first = ((Integer) obj).intValue();
                int second = ((Integer) obj2).intValue();
                return RaldaRiaOverlayService.onTimeChanged(this.service, first, second);
        }
    }
}
