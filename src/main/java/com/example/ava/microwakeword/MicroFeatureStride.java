package com.example.ava.microwakeword;

/**
 * Stride and re-arm window arithmetic for the microWakeWord detector.
 */
public final class MicroFeatureStride {

    public static final int $stable = 0;

    public static final int DEFAULT = 3;

    public static final MicroFeatureStride INSTANCE = new MicroFeatureStride();

    private MicroFeatureStride() {
    }

    /**
     * Number of strided model windows that cover the 1 s re-arm period, rounded up.
     */
    public int rearmWindows(int windowWidthMs) {
        // A width below 1 counts as 1. Ceiling division: at width 3 the step is 30 ms, so (1000 +
        // 29) / 30 = 34 windows.
        int stepMs = Math.max(windowWidthMs, 1) * 10;
        return (1_000 + stepMs - 1) / stepMs;
    }

    public Integer resolve(int windowWidthMs, int windowStepMs) {
        // The step must be a positive whole multiple of the width. Width is checked first, so the
        // modulo never divides by zero. Example: resolve(10, 30) = 3, and resolve(10, 25) = null.
        if (windowWidthMs <= 0 || windowStepMs <= 0 || windowStepMs % windowWidthMs != 0) {
            return null;
        }
        int stride = windowStepMs / windowWidthMs;
        return stride > 0 ? stride : null;
    }
}
