/*
 * Playback step callback whose behaviour is chosen by constructor argument order. (index, owner)
 * builds kind 0, which posts the overlay's frame tick only while index still equals playbackSerial
 * and the session is playing. (owner, index) builds kind 1, which posts a PlaySlotTask for that
 * index.
 */
package com.example.ava.touchpad;

import tasks.PlaySlotTask;

public final class PlaybackCheckAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int index;
    public final TouchPadOverlay owner;

    public PlaybackCheckAction(int index, TouchPadOverlay owner) {
        this.kind = 0;
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TouchPadOverlay owner = this.owner;
                int generation = owner.playbackSerial;
                // Only continue if no newer playback has started meanwhile.
                if (index == generation && owner.autoSession.state == MacroState.PLAY) {
                    owner.handler.post(owner.frameTick);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                TouchPadOverlay owner = this.owner;
                // Posted rather than run inline, so the slot starts on the owner's handler after
                // the current work returns.
                owner.handler.post(new PlaySlotTask(index, owner));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public PlaybackCheckAction(TouchPadOverlay owner, int index) {
        this.kind = 1;
        this.owner = owner;
        this.index = index;
    }
}
