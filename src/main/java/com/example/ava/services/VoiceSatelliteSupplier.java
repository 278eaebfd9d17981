/*
 * Supplier that captures four booleans, two ints, an AtomicReference and a VoiceSatelliteService,
 * and on invoke passes them all to VoiceSatelliteService.startSession, returning its result.
 */
package com.example.ava.services;

import java.util.concurrent.atomic.AtomicReference;

public final class VoiceSatelliteSupplier implements L5.a_2 {
    public final boolean thirdOption;
    public final int firstValue;
    public final boolean fourthOption;
    public final int secondValue;
    public final boolean firstOption;
    public final boolean secondOption;
    public final AtomicReference resultRef;
    public final VoiceSatelliteService service;

    /**
     * Arguments map in order: z to firstOption, z2 to secondOption, z3 to thirdOption, i to
     * firstValue, i2 to secondValue and z4 to fourthOption. Invoke passes them back in this
     * constructor's order, not the field declaration order.
     */
    public VoiceSatelliteSupplier(boolean z, VoiceSatelliteService voiceSatelliteService, boolean z2, boolean z3, int i, int i2, boolean z4, AtomicReference atomicReference) {
        this.firstOption = z;
        this.service = voiceSatelliteService;
        this.secondOption = z2;
        this.thirdOption = z3;
        this.firstValue = i;
        this.secondValue = i2;
        this.fourthOption = z4;
        this.resultRef = atomicReference;
    }

    @Override // L5.a_2
    public final Object invoke() {
        return VoiceSatelliteService.startSession(this.firstOption, this.service, this.secondOption, this.thirdOption, this.firstValue, this.secondValue, this.fourthOption, this.resultRef);
    }
}
