/*
 * Starts recording and resumes playback for the overlay's MacroRecorder, both guarded by the
 * session being active and by its state. startRecording picks a slot and clears the recorder's
 * events, step position and target fields. It then switches to RECORD and saves the library before
 * resolving the touch target under the cursor and arming the record hooks. resumePlayback restarts
 * a playing or paused macro from step 0 on its current target.
 */
package com.example.ava.touchpad;

import com.example.ava.services.AvaAccessibilityService;

import app.platform.ViewAccessibility;

public final class PadRecordingController implements PadRecording, PadActionExecutor {

    public final TouchPadOverlay owner;

    public PadRecordingController(TouchPadOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void startRecording() {
        TouchPadOverlay overlay = owner;
        AvaAccessibilityService service = overlay.service;
        MacroRecorder recorder = overlay.autoSession;
        // Does nothing while the session is inactive, playing or paused.
        if (!recorder.active) return;

        MacroState state = recorder.state;
        if (state == MacroState.PLAY || state == MacroState.PAUSED) return;

        // After playback, recording moves to the first free slot: for slots [filled, null, filled]
        // it picks 1. When every slot has a non-delay step, the current slot stays.
        if (recorder.wasPlaying) {
            TouchPadAutoTake[] slots = recorder.slots;
            // First slot that is empty or holds no non-delay step.
            Integer swap = null;
            for (Object idxObj : kotlin.collections.ArraysKt.getIndices(slots)) {
                int idx = (Integer) idxObj;
                TouchPadAutoTake slot = slots[idx];
                if (slot == null || !slot.hasNonDelayStep()) {
                    swap = idx;
                    break;
                }
            }
            if (swap == null) {
                swap = -1;
            }
            if (swap >= 0) {
                recorder.slot = swap;
            }
        }

        recorder.wasPlaying = false;
        recorder.events.clear();
        recorder.lastEventTime = 0L;
        recorder.stepIndex = 0;

        recorder.currentTarget = new TouchPadAutoScene();
        recorder.lastTarget = new TouchPadAutoScene();

        recorder.targetPackageName = "";
        recorder.targetWindowName = "";
        recorder.targetWindowList = kotlin.collections.CollectionsKt.emptyList();

        recorder.state = MacroState.RECORD;
        overlay.saveLibrary();

        TouchPadAutoScene target = TouchpadRouter.resolveTouchTarget(service, overlay.cursorX, overlay.cursorY);
        // The resolved target is applied only if the session is still active after saving and
        // resolving.
        if (recorder.active) {
            recorder.currentTarget = target;
            recorder.lastTarget = target;
            recorder.loadTarget(target);
        }

        overlay.armRecordHooks(true);
        ViewAccessibility.clickFeedback(service, overlay.autoPanel);
        overlay.refreshAutoPanel();
        TouchPadOverlay.postReveal(overlay);
    }

    @Override
    public void resumePlayback() {
        TouchPadOverlay overlay = owner;
        MacroRecorder recorder = overlay.autoSession;
        if (!recorder.active || !recorder.hasActionEvents()) return;

        MacroState state = recorder.state;
        if (state != MacroState.PLAY && state != MacroState.PAUSED) return;

        // Playback restarts from the first step, and the current target is reloaded before
        // switching to PLAY.
        recorder.stepIndex = 0;
        recorder.loadTarget(recorder.currentTarget);
        recorder.state = MacroState.PLAY;

        ViewAccessibility.clickFeedback(owner.service, owner.autoPanel);
        owner.restartPlayback();
        TouchPadOverlay.postReveal(overlay);
    }
}
