/*
 * Turns one music overlay control into a ClickAction. The kind fixed at construction picks the
 * callback: 0 play/pause, 1 next, 2 previous, 3 open app, 4 close, 5 shuffle, and any other value
 * repeat. invoke returns that callback's result.
 */
package com.example.ava.services;

import app.functions.ClickAction;

public final class MusicOverlaySupplier implements ClickAction {
    public final int kind;
    public final MusicOverlayCallbacks callbacks;

    public MusicOverlaySupplier(MusicOverlayCallbacks callbacks, int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override public Object invoke() {
        return switch (kind) {
            case 0 -> MusicOverlayCallbacks.onPlayPause(callbacks);
            case 1 -> MusicOverlayCallbacks.onNext(callbacks);
            case 2 -> MusicOverlayCallbacks.onPrevious(callbacks);
            case 3 -> MusicOverlayCallbacks.onOpenApp(callbacks);
            case 4 -> MusicOverlayCallbacks.onClose(callbacks);
            case 5 -> MusicOverlayCallbacks.onToggleShuffle(callbacks);
            default -> MusicOverlayCallbacks.onToggleRepeat(callbacks);
        };
    }
}
