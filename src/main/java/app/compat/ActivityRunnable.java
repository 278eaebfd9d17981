package app.compat;

/**
 * Direction of a browser navigation swipe: BACK for a swipe to the right, FORWARD to the left.
 */
public enum ActivityRunnable {
    BACK,
    FORWARD
}
