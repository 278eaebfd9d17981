/*
 * Carries one boolean to a vinyl cover setter. Kind 0 sets playing, kind 1 sets expanded, and any
 * other kind applies visibility through the companion, each with the same enabled value.
 */
package com.example.ava.services;

public final class VinylCoverFlagRunnable implements Runnable {
    public final int kind;
    public final VinylCoverService service;
    public final boolean enabled;

    public VinylCoverFlagRunnable(VinylCoverService service, boolean enabled, int kind) {
        this.kind = kind;
        this.service = service;
        this.enabled = enabled;
    }


    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                VinylCoverService.setPlaying(service, enabled);
            }
            case 1 -> {
                VinylCoverService.setExpanded(service, enabled);
            }
            default -> {
                VinylCoverService.Companion.applyVisibility(service, enabled);
            }
        }
    }
}
