package app.voice.ui;

/**
 * Receives the pad edge-swipe gesture from {@link PadEdgeSwipeDispatcher}.
 */
public interface PadEdgeSwipeListener {
    /** User began a horizontal edge swipe. Return true if the listener is interested. */
    boolean onPadEdgeSwipeBegin();

    /** Per-frame horizontal delta in pixels. */
    boolean onPadEdgeSwipeNudge(float deltaPx);

    /** Swipe ended with the total delta and the horizontal velocity (px/s). */
    boolean onPadEdgeSwipeEnd(float totalDeltaPx, float velocityPxPerSecond);

    /** Swipe cancelled. */
    boolean onPadEdgeSwipeCancel();

    /**
     * PadEdgeSwipeDispatcher never calls this. It reaches a listener only when other code calls it
     * directly.
     */
    boolean onPadForceClose();
}
