/*
 * Schedules gain segments in a shared, lock-guarded queue and turns the latest started segment
 * into a gain that holds and then decays. enqueueFade blends each new level into a running gain
 * and queues a segment. currentGain and remainingFadeMillis consume the segments whose start has
 * passed. setEnabled gates all of it, and clock values are treated as nanoseconds.
 */
package app.audio;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public abstract class GainFadeController {
    public static GainSegment activeSegment;
    public static volatile boolean enabled;
    /**
     * Incremented on each enable, so enqueueFade ignores calls that carry an older generation.
     */
    public static volatile int generation;
    public static float gain;
    public static long lastEndTime;
    public static final Object lock;
    public static final ArrayDeque<GainSegment> pendingSegments;
    public static volatile Function0<Long> clock = ClockSource.INSTANCE;
    private static final int maxHistorySize = 128;

    static {
        Object lockObject = new Object();
        lock = lockObject;
        pendingSegments = new ArrayDeque<>();
    }

    /**
     * Must run under lock. It pops every queued segment that has started by timeNanos and keeps
     * the last one as active, which stays set after the queue empties.
     */
    public static GainSegment findSegment(long timeNanos) {
        while (!pendingSegments.isEmpty() && ((GainSegment) pendingSegments.first()).startTime <= timeNanos) {
            activeSegment = (GainSegment) pendingSegments.removeFirst();
        }
        return activeSegment;
    }

    public static float currentGain() {
        float result = 0.0f;
        if (!enabled) {
            return 0.0f;
        }
        synchronized (lock) {
            long longValue = ((Number) clock.invoke()).longValue();
            GainSegment findSegment = findSegment(longValue);
            if (findSegment != null) {
                float segmentGain = findSegment.gain;
                // Milliseconds past the segment's end, clamped to 0 while the segment is still
                // running.
                long elapsedMs = (longValue - findSegment.endTime) / 1000000;
                if (elapsedMs < 0) {
                    elapsedMs = 0;
                }
                // Hold the gain for 80 ms after the segment ends, then let it decay until 400 ms.
                if (elapsedMs <= 80) {
                    result = segmentGain;
                } else if (elapsedMs < 400) {
                    // Decays with a 160 ms time constant: 240 ms past the end gives exp(-1), about
                    // 0.37 of the segment gain, and from 400 ms on the result stays 0.
                    result = (float) Math.exp(-(elapsedMs - 80) / 160.0f) * segmentGain;
                }
                return result;
            }
        }
        return 0.0f;
    }

    public static void enqueueFade(int expectedGeneration, long delayMs, float level, long durationMs) {
        GainSegment gainSegment;
        synchronized (lock) {
            if (enabled && expectedGeneration == generation) {
                // Blend half of the new level into the running gain.
                gain = RangesKt.coerceIn(RangesKt.coerceIn(level, 0.0f, 1.0f) * 0.5f + (gain * 0.5f), 0.0f, 1.0f);
                long longValue = ((Number) clock.invoke()).longValue();
                if (delayMs < 0) {
                    delayMs = 0;
                }
                long start = longValue + (delayMs * 1000000);
                // A segment with a duration starts no earlier than the previous segment's end, so
                // such segments queue back to back.
                if (durationMs > 0 && lastEndTime > start) {
                    start = lastEndTime;
                }
                // A zero or negative duration breaks the chain for the next call.
                lastEndTime = durationMs > 0 ? start + (durationMs * 1000000) : 0L;
                // Caps the queue at 128 entries by dropping the oldest.
                if (pendingSegments.size() >= maxHistorySize) {
                    pendingSegments.removeFirst();
                }
                if (durationMs < 0) {
                    durationMs = 0;
                }
                gainSegment = new GainSegment(start, (durationMs * 1000000) + start, gain);
            } else {
                gainSegment = null;
            }
            if (gainSegment != null) {
                pendingSegments.addLast(gainSegment);
            }
        }
    }

    public static long remainingFadeMillis() {
        if (!enabled) {
            return Long.MAX_VALUE;
        }
        synchronized (lock) {
            long longValue = ((Number) clock.invoke()).longValue();
            GainSegment findSegment = findSegment(longValue);
            if (findSegment != null) {
                // Milliseconds since the active segment ended, or 0 while it runs. The result is
                // Long.MAX_VALUE when disabled or when no segment has started.
                long elapsed = longValue - findSegment.endTime;
                if (elapsed < 0) {
                    elapsed = 0;
                }
                return elapsed / 1000000;
            }
            return Long.MAX_VALUE;
        }
    }

    public static void setEnabled(boolean isEnabled) {
        synchronized (lock) {
            enabled = isEnabled;
            if (isEnabled) {
                generation++;
                return;
            }
            // Disabling wipes the running gain, the chain end and every queued and active segment,
            // while enabling keeps them.
            gain = 0.0f;
            lastEndTime = 0L;
            pendingSegments.clear();
            activeSegment = null;
        }
    }
}
