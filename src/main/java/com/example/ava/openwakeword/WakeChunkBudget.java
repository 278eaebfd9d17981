package com.example.ava.openwakeword;

/**
 * Constants for the CPU budget of the wake-word chunk loop.
 */
public final class WakeChunkBudget {
    public static final int $stable = 0;
    /** Rolling-window length in chunks. */
    public static final int WINDOW_CHUNKS = 250;
    public static final int BUDGET_MS = 40;
    public static final int MIN_DISPLAY_CHUNKS = 16;
    public static final WakeChunkBudget INSTANCE = new WakeChunkBudget();

    /**
     * Only INSTANCE exists. The int constants are inlined into callers at compile time, so
     * changing them needs the callers rebuilt.
     */
    private WakeChunkBudget() {
    }
}
