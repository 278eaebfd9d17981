/*
 * Advances an overlay view's animated values once per display frame and reposts itself while
 * frameActive is set and the phase is not NONE. Each frame it eases motion speed, intensity, audio
 * energy, glow and center glow toward their targets, advances timers for the current phase, and
 * redraws on alternate frames. The audio energy target fades while winding down or in other
 * phases, follows the GainFadeController gain while speaking, and decays a pushed level while
 * listening.
 */
package app.ui.anim;

import android.view.Choreographer;

import app.audio.GainFadeController;
import com.example.ava.ui.views.VoiceStateOverlayView;

public final class VoiceOverlayFrameCallback implements Choreographer.FrameCallback {
    public final VoiceStateOverlayView view;

    public VoiceOverlayFrameCallback(VoiceStateOverlayView voiceStateOverlayView) {
        this.view = voiceStateOverlayView;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        VoiceStateOverlayView voiceStateOverlayView = this.view;
        if (!voiceStateOverlayView.frameActive || voiceStateOverlayView.phase == VoiceOverlayPhase.NONE) {
            return;
        }
        // Frame delta in seconds, clamped so stalls do not cause jumps.
        float dt = voiceStateOverlayView.lastFrameNanos == 0 ? 0.016f : kotlin.ranges.RangesKt.coerceIn((frameTimeNanos - voiceStateOverlayView.lastFrameNanos) / 1.0E9f, 0.001f, 0.05f);
        voiceStateOverlayView.lastFrameNanos = frameTimeNanos;
        // Linear easing: at dt 0.016 the factor is 0.072, so about 7% of the gap closes each
        // frame.
        voiceStateOverlayView.motionSpeed += (voiceStateOverlayView.targetMotionSpeed - voiceStateOverlayView.motionSpeed) * ((dt * 2.0f) + 0.04f);
        voiceStateOverlayView.intensity += (voiceStateOverlayView.targetIntensity - voiceStateOverlayView.intensity) * ((dt * 1.5f) + 0.035f);
        if (voiceStateOverlayView.windingDown) {
            // Winding down takes precedence over the phase; the target itself decays by max(0.82,
            // 0.9 - 0.35·dt), about 0.894 per 16 ms frame.
            voiceStateOverlayView.audioEnergy += (voiceStateOverlayView.targetAudioEnergy - voiceStateOverlayView.audioEnergy) * ((dt * 9.0f) + 0.24f);
            voiceStateOverlayView.targetAudioEnergy *= Math.max(0.82f, 0.9f - (dt * 0.35f));
        } else if (voiceStateOverlayView.phase == VoiceOverlayPhase.SPEAKING) {
            // The target is zero once the audio has ended or more than 150 ms of fade remains;
            // otherwise it is the current gain.
            voiceStateOverlayView.targetAudioEnergy = (voiceStateOverlayView.speakingAudioEnded || GainFadeController.remainingFadeMillis() > 150) ? 0.0f : GainFadeController.currentGain();
            // Rise quickly, decay more slowly.
            float smoothing = voiceStateOverlayView.targetAudioEnergy > voiceStateOverlayView.audioEnergy ? 0.04f : 0.18f;
            // Exponential smoothing 1 - exp(-dt/tau): at dt 0.016, tau 0.04 gives about 0.33 and
            // tau 0.18 about 0.085.
            voiceStateOverlayView.audioEnergy += (voiceStateOverlayView.targetAudioEnergy - voiceStateOverlayView.audioEnergy) * (1.0f - ((float) Math.exp(-dt / smoothing)));
            // Snapping to zero cuts off the long exponential tail.
            if (voiceStateOverlayView.targetAudioEnergy == 0.0f && voiceStateOverlayView.audioEnergy < 0.01f) {
                voiceStateOverlayView.audioEnergy = 0.0f;
            }
        } else if (voiceStateOverlayView.phase == VoiceOverlayPhase.LISTENING) {
            if (voiceStateOverlayView.previewLevelDrive) {
                // Preview drive fixes the energy at 0.62 whatever the input.
                voiceStateOverlayView.audioEnergy = 0.62f;
                voiceStateOverlayView.targetAudioEnergy = 0.62f;
            } else {
                // At dt 0.016 the factor is 0.476, and the target decays by about 0.9155 per
                // frame, so a pushed level fades unless it is pushed again.
                voiceStateOverlayView.audioEnergy += (voiceStateOverlayView.targetAudioEnergy - voiceStateOverlayView.audioEnergy) * ((dt * 11.0f) + 0.3f);
                voiceStateOverlayView.targetAudioEnergy *= Math.max(0.86f, 0.92f - (dt * 0.28f));
            }
        } else {
            voiceStateOverlayView.audioEnergy += (voiceStateOverlayView.targetAudioEnergy - voiceStateOverlayView.audioEnergy) * ((dt * 9.0f) + 0.24f);
            voiceStateOverlayView.targetAudioEnergy *= Math.max(0.82f, 0.9f - (dt * 0.35f));
        }
        int ordinal = voiceStateOverlayView.phase.ordinal();
        // driftTime advances on ordinal 1, scaled by motionSpeed, unless previewLevelDrive or
        // steadyGap holds; breatheTime advances on ordinal 2 unless previewLevelDrive holds.
        if (ordinal != 1) {
            if (ordinal == 2 && !voiceStateOverlayView.previewLevelDrive) {
                voiceStateOverlayView.breatheTime += dt;
            }
        } else if (!voiceStateOverlayView.previewLevelDrive && !voiceStateOverlayView.steadyGap()) {
            voiceStateOverlayView.driftTime += dt * voiceStateOverlayView.motionSpeed;
        }
        if (voiceStateOverlayView.useA64EnhancedOverlay && !voiceStateOverlayView.previewLevelDrive) {
            voiceStateOverlayView.a64AnimTime += dt;
        }
        // While winding down glowVis is left as it is, neither rising nor fading.
        if (!voiceStateOverlayView.windingDown) {
            float glowTarget = voiceStateOverlayView.glowWanted() ? 1.0f : 0.0f;
            float glowTau = glowTarget > voiceStateOverlayView.glowVis ? 0.12f : 0.18f;
            voiceStateOverlayView.glowVis += (glowTarget - voiceStateOverlayView.glowVis) * (1.0f - ((float) Math.exp(-dt / glowTau)));
            if (glowTarget == 0.0f && voiceStateOverlayView.glowVis < 0.01f) {
                voiceStateOverlayView.glowVis = 0.0f;
            }
        }
        if (voiceStateOverlayView.useA64EnhancedOverlay) {
            float centerTarget = voiceStateOverlayView.centerGlowWanted() ? 1.0f : 0.0f;
            float centerTau = centerTarget > voiceStateOverlayView.centerVis ? 0.12f : 0.18f;
            voiceStateOverlayView.centerVis += (centerTarget - voiceStateOverlayView.centerVis) * (1.0f - ((float) Math.exp(-dt / centerTau)));
            if (centerTarget == 0.0f && voiceStateOverlayView.centerVis < 0.01f) {
                voiceStateOverlayView.centerVis = 0.0f;
            }
        }
        // Redraw only on every other frame.
        voiceStateOverlayView.frameSkip = !voiceStateOverlayView.frameSkip;
        if (!voiceStateOverlayView.frameSkip) {
            voiceStateOverlayView.invalidate();
        }
        // The condition is checked again here; when it fails no further frame is requested.
        if (voiceStateOverlayView.frameActive && voiceStateOverlayView.phase != VoiceOverlayPhase.NONE) {
            voiceStateOverlayView.choreographer.postFrameCallback(this);
        }
    }
}
