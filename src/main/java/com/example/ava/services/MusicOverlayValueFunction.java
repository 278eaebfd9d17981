/*
 * Adapts a one-argument music overlay callback to ActionHandler. Kind 0 casts the argument to Long
 * for seeking, and any other kind casts it to Float for volume. A null or wrongly boxed argument
 * throws on the cast or unboxing.
 */
package com.example.ava.services;

import app.functions.ActionHandler;

public final class MusicOverlayValueFunction implements ActionHandler {
    public final int kind;
    public final MusicOverlayCallbacks callbacks;

    public MusicOverlayValueFunction(MusicOverlayCallbacks callbacks, int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override public Object invoke(Object arg) {
        switch (kind) {
            case 0 -> { long l = (Long) arg;
                return MusicOverlayCallbacks.onSeekTo(callbacks, l);
            }
            default -> { float f = (Float) arg;
                return MusicOverlayCallbacks.onVolumeChange(callbacks, f);
            }
        }
    }
}
