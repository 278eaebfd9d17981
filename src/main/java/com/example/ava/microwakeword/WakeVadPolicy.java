/*
 * Decides whether a wake may proceed. With no voice activity it always allows it. Otherwise the
 * strict or the loose permission decides, chosen by whether strict vetoing is on.
 */
package com.example.ava.microwakeword;

public final class WakeVadPolicy {

    public static final int $stable = 0;

    public static final WakeVadPolicy INSTANCE = new WakeVadPolicy();

    private WakeVadPolicy() {
    }

    public boolean allowsWake(boolean strictVetoing, boolean vadActive, boolean allowedWhenLoose, boolean allowedWhenStrict) {
        if (!vadActive) {
            return true;
        }
        return strictVetoing ? allowedWhenStrict : allowedWhenLoose;
    }
}
