/*
 * Handles clicks on three touch-pad panel buttons, working on the owning overlay's preferences and
 * its MacroRecorder session. Each branch that acts first gives click feedback and plays popIn on
 * the stored button, then updates state and refreshes the affected buttons or panel. The record
 * and play branch moves the recorder through arm, finish recording and end session according to
 * its current state.
 */
package com.example.ava.touchpad;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.example.ava.services.AvaAccessibilityService;

import app.platform.ViewAccessibility;
import prefs.DecorViewHolder;

/**
 * Kind 0 toggles pinning, kind 1 drives the record and play session, and other kinds (the delete
 * button) delete the current slot.
 */
public final class PadButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final TouchPadOverlay owner;
    public final ImageView view;

    public PadButtonClickListener(TouchPadOverlay owner, ImageView view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TouchPadOverlay owner = this.owner;
                AvaAccessibilityService service = owner.service;
                ImageView button = this.view;
                ViewAccessibility.clickFeedback(service, button);
                DecorViewHolder settings = owner.prefs;
                // Reads the pinned flag, defaulting to false, and writes its inverse. apply
                // updates the in-memory value at once and saves to disk in the background, so
                // updatePinButton already sees the new value.
                boolean pinned = !((SharedPreferences) settings.preferences).getBoolean("touch_pad_pinned", false);
                ((SharedPreferences) settings.preferences).edit().putBoolean("touch_pad_pinned", pinned).apply();
                owner.updatePinButton();
                TouchPadOverlay.popIn(button);
                owner.updateAutoButton();
                return;
            }
            case 1: {
                TouchPadOverlay owner = this.owner;
                AvaAccessibilityService service = owner.service;
                ImageView button = this.view;
                ViewAccessibility.clickFeedback(service, button);
                TouchPadOverlay.popIn(button);
                MacroRecorder recorder = owner.autoSession;
                // An active panel gesture outside recording is only switched off here, with
                // feedback on the auto button; the recorder is left untouched.
                if (owner.panelGestureActive && recorder.state != MacroState.RECORD) {
                    owner.panelGestureActive = false;
                    ViewAccessibility.clickFeedback(service, owner.autoButton);
                    owner.updateAutoUi();
                    owner.updateAutoButton();
                } else {
                    // Otherwise the click advances the session: an inactive recorder is armed, a
                    // recording one is finished, and any other active state ends the session.
                    if (!recorder.active) {
                        recorder.arm();
                        owner.refreshAutoPanel();
                        TouchPadOverlay.postReveal(owner);
                    } else if (recorder.state == MacroState.RECORD) {
                        owner.finishRecording();
                        owner.refreshAutoPanel();
                        TouchPadOverlay.postReveal(owner);
                    } else {
                        owner.endSession(true);
                        owner.refreshAutoPanel();
                        TouchPadOverlay.postReveal(owner);
                    }
                    owner.updateAutoButton();
                }
                return;
            }
            default: {
                TouchPadOverlay owner = this.owner;
                // When the current slot is empty nothing happens, not even feedback; otherwise the
                // slot at autoSession.slot is deleted.
                if (owner.isCurrentSlotFilled()) {
                    AvaAccessibilityService service = owner.service;
                    ImageView button = this.view;
                    ViewAccessibility.clickFeedback(service, button);
                    TouchPadOverlay.popIn(button);
                    owner.deleteSlot(owner.autoSession.slot);
                }
                return;
            }
        }
    }
}
