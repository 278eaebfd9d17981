/*
 * Function2 that forwards two arguments and a stored RaldaRiaOverlayService to one of three static
 * service methods chosen by a kind code, always returning Unit. Kinds 0 and 1 hand a Composer and
 * an int to alertContent and clockContent, and every other kind hands a pair of ints to
 * onTimeChanged.
 */
package com.example.ava.services;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RaldaRiaPairFunction implements Function2<Object, Object, Unit> {
    public final int kind;
    public final RaldaRiaOverlayService service;

    public RaldaRiaPairFunction(RaldaRiaOverlayService raldaRiaOverlayService, int i) {
        this.kind = i;
        this.service = raldaRiaOverlayService;
    }

    /**
     * Kinds 0 and 1 take a Composer and an Integer, while the others take two Integers. Each Integer
     * is unboxed, so a null argument throws NullPointerException.
     */
    @Override
    public final Unit invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                RaldaRiaOverlayService.alertContent(this.service, composer, intValue);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                RaldaRiaOverlayService.clockContent(this.service, composer2, intValue2);
                return Unit.INSTANCE;
            default:
                // The two ints keep their argument order, so invoke(7, 30) calls onTimeChanged
                // with 7 then 30.
                int first = ((Integer) obj).intValue();
                int second = ((Integer) obj2).intValue();
                RaldaRiaOverlayService.onTimeChanged(this.service, first, second);
                return Unit.INSTANCE;
        }
    }
}
