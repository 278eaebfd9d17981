package com.example.ava.microwakeword;

public final class MicroWakeWordKt {
    private static final float MIN_PROBABILITY_CUTOFF = 0.5f;
    private static final float MAX_PROBABILITY_CUTOFF = 0.99f;
    private static final float NEAR_MISS_BAND = 0.15f;
    private static final long NEAR_MISS_LOG_INTERVAL_MS = 2_000L;

    /**
     * Detection suppression held after an accepted wake. At the default stride of
     * {@link MicroFeatureStride#DEFAULT} that is {@link MicroFeatureStride#rearmWindows(int)} (34)
     * strided windows — the debounce is in window space, not raw {@link #FEATURE_FRAME_MS} audio chunks.
     */
    private static final int REARM_LOW_SCORE_MS = 1_000;

    private static final int SAMPLES_PER_SECOND = 16_000;
    /**
     * 160 samples at 16 000 samples per second is 10 ms, the same length as FEATURE_FRAME_MS.
     */
    private static final int SAMPLES_PER_CHUNK = 160;

    /** One raw {@code 10 ms} audio chunk. */
    private static final int FEATURE_FRAME_MS = 10;
}
