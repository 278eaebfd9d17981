package com.example.ava.services;

/** Generation counter used to detect results that belong to an older overlay session. */
public final class BrowserOverlayGeneration {
    public static final int $stable = 8;
    private int current;

    public int begin() {
        return ++current;
    }

    public void invalidate() {
        // This bumps the counter without returning it, so every generation handed out so far
        // becomes stale.
        current++;
    }

    /**
     * Only an exact match is current. Example: begin() gives 1, invalidate() makes it 2, and
     * isStale(1) is true.
     */
    public boolean isStale(int generation) {
        return generation != current;
    }
}
