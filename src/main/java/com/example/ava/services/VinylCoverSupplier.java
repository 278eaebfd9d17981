/*
 * Binds a service and a kind code so each vinyl cover control can be handed out as its own
 * ClickAction instance. Codes 0 to 12 map to play/pause, next, previous, close, expand, collapse,
 * open player, shuffle, repeat, like, show queue, hide queue and drag start. invoke returns the
 * handler's result.
 */
package com.example.ava.services;

import app.functions.ClickAction;

/** ClickAction extension that calls appropriate method on VinylCoverService. */
public final class VinylCoverSupplier implements ClickAction {
    public final int kind;
    public final VinylCoverService service;

    public VinylCoverSupplier(VinylCoverService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object invoke() {
        return switch (kind) {
            case 0 -> VinylCoverService.onPlayPause(service);
            case 1 -> VinylCoverService.onNextTrack(service);
            case 2 -> VinylCoverService.onPreviousTrack(service);
            case 3 -> VinylCoverService.onClose(service);
            case 4 -> VinylCoverService.onExpand(service);
            case 5 -> VinylCoverService.onCollapse(service);
            case 6 -> VinylCoverService.onOpenPlayer(service);
            case 7 -> VinylCoverService.onToggleShuffle(service);
            case 8 -> VinylCoverService.onToggleRepeat(service);
            case 9 -> VinylCoverService.onToggleLike(service);
            case 10 -> VinylCoverService.onShowQueue(service);
            case 11 -> VinylCoverService.onHideQueue(service);
            case 12 -> VinylCoverService.onDragStart(service);
            // Every value outside 0 to 12, negatives included, ends a drag.
            default -> VinylCoverService.onDragEnd(service);
        };
    }
}
