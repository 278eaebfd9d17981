package com.example.ava.touchpad;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import com.example.ava.services.AvaAccessibilityService;

import app.platform.ViewAccessibility;
import store.DecorViewHolder;

/**
 * Kind 0 toggles pinning, kind 1 drives the record and play session, and other kinds replay the
 * current slot.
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
                DecorViewHolder settings = owner.settings;
                // Reads the stored flag (default false) and writes back its inverse, so each click
                // flips it. apply() saves asynchronously.
                boolean pinned = !((SharedPreferences) settings.value).getBoolean("touch_pad_pinned", false);
                ((SharedPreferences) settings.value).edit().putBoolean("touch_pad_pinned", pinned).apply();
                // The new pin state is applied only after it is stored; the buttons are then
                // refreshed to match.
                owner.applyPinned();
                TouchPadOverlay.pulseButton(button);
                owner.updateButtons();
                return;
            }
            case 1: {
                TouchPadOverlay owner = this.owner;
                AvaAccessibilityService service = owner.service;
                ImageView button = this.view;
                ViewAccessibility.clickFeedback(service, button);
                TouchPadOverlay.pulseButton(button);
                MacroRecorder recorder = owner.autoSession;
                // While secondary mode is on, this button first leaves it, unless a recording is
                // in progress.
                if (owner.secondaryMode && recorder.state != MacroState.RECORD) {
                    owner.secondaryMode = false;
                    ViewAccessibility.clickFeedback(service, owner.secondaryButton);
                    owner.stopSecondaryMode();
                    owner.updateButtons();
                } else {
                    // The session cycles: when inactive it starts, when recording it stops the
                    // recording, and otherwise it ends. Each path refreshes the panel and lays the
                    // overlay out again.
                    if (!recorder.active) {
                        recorder.begin();
                        owner.refreshAutoPanel();
                        TouchPadOverlay.relayoutOverlay(owner);
                    } else if (recorder.state == MacroState.RECORD) {
                        owner.stopRecording();
                        owner.refreshAutoPanel();
                        TouchPadOverlay.relayoutOverlay(owner);
                    } else {
                        owner.stopSession(true);
                        owner.refreshAutoPanel();
                        TouchPadOverlay.relayoutOverlay(owner);
                    }
                    owner.updateButtons();
                }
                return;
            }
            default: {
                TouchPadOverlay owner = this.owner;
                // Clicks are ignored, with no feedback, while no slot is playable.
                if (owner.slotPlayable) {
                    AvaAccessibilityService service = owner.service;
                    ImageView button = this.view;
                    ViewAccessibility.clickFeedback(service, button);
                    TouchPadOverlay.pulseButton(button);
                    owner.playSlot(owner.autoSession.slot);
                }
                return;
            }
        }
    }
}
