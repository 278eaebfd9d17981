package app.ui.anim;

/**
 * Phase of the voice-state edge glow. The frame loop relies on the order: LISTENING (1) drifts,
 * PROCESSING (2) breathes.
 */
public enum VoiceOverlayPhase {
    NONE,
    LISTENING,
    PROCESSING,
    SPEAKING
}
