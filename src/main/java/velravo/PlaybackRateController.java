/*
 * Steers an AudioTrackWriter's playback rate so local output follows the server timeline. Each
 * update starts from a clamped clock-error ratio and adds a term from the smoothed server-offset
 * window. During the first 4,000,000 µs after the anchor, it can instead use the smoothed
 * queue-head age minus output delay. The result is then limited in step size and frequency before
 * it is applied. The smoothed values, last rate, last set time and anchor persist between calls.
 * reset restores all of them and runs whenever the writer is not running.
 */
package velravo;

import kotlin.ranges.RangesKt;

public final class PlaybackRateController {
    public final AudioTrackWriter clock;
    public final TimestampedQueue queue;
    public float playbackRate = 1.0f;
    public double smoothedOffset = Double.NaN;
    public double smoothedDelta = Double.NaN;
    public long lastSetTime = 0;
    public long anchorTime = 0;
    public boolean settled = false;

    public PlaybackRateController(AudioTrackWriter clock, TimestampedQueue queue) {
        this.clock = clock;
        this.queue = queue;
    }

    public final void update(long now, double timeError, long offsetReportingTimestamp,
                       long previousTimeError)
    {
        // Stopping clears all smoothing, so a later start begins from rate 1.0 with no history.
        if (!clock.running.get()) {
            reset();
            return;
        }
        // No adjustment happens until anchorTime is nonzero.
        if (anchorTime == 0) return;

        // Both values end up in ms: delayUs is divided here, and snapshot's headAgeUs was already
        // divided by 1000 in TimestampedQueue.snapshot.
        double bufferDepth = clock.delayUs() / 1000.0;
        BaseState snapshot = queue.snapshot();
        double currentOffset = snapshot.headAgeUs;
        double alpha = 0.3;
        // Exponential average with weight 0.3, seeded by the first sample; a previous 100 ms and a
        // new 200 ms give 130 ms.
        if (!Double.isNaN(smoothedOffset)) {
            currentOffset = alpha * currentOffset + (1 - alpha) * smoothedOffset;
        }
        smoothedOffset = currentOffset;
        double offsetWindow = currentOffset - bufferDepth;

        long anchorAge = now - anchorTime;
        // True for the first 4,000,000 µs after a positive anchor; outside it, settled is cleared.
        boolean unsettledWindow = anchorTime > 0 && anchorAge < 4_000_000;
        if (!unsettledWindow) {
            settled = false;
        }

        // The settle threshold is 80 ms, or 40% of the output delay once that exceeds 200 ms. For
        // example, a 300 ms delay gives 120 ms.
        double settlePeak = bufferDepth > 200 ? Math.max(80.0, bufferDepth * 0.4) : 80.0;
        if (settled && unsettledWindow && anchorAge > 1_500_000 && Math.abs(offsetWindow) > settlePeak) {
            settled = false;
        }

        // Turns the error into a rate ratio clamped to ±0.0005. An error of 300 gives 0.9997, and
        // 2000 is clamped to 0.9995.
        double clockRatio =
                1.0 + RangesKt.coerceIn(-timeError / 1_000_000.0, -0.0005, 0.0005);
        // Long.MIN_VALUE and a non-positive timestamp mean there is no server offset. Stale means
        // the window is more than 3000 µs negative.
        boolean hasStaleServerOffset = previousTimeError != Long.MIN_VALUE
                && offsetReportingTimestamp > 0
                && previousTimeError - offsetReportingTimestamp < -3000;

        double adjustedRatio;
        if (previousTimeError != Long.MIN_VALUE && offsetReportingTimestamp > 0) {
            double rawOffsetWindowMs = (previousTimeError - offsetReportingTimestamp) / 1_000.0;
            // A window outside -500..400 ms is ignored. smoothedDelta keeps its value, and only
            // the clock ratio is used, rounded to six decimals.
            if (rawOffsetWindowMs < -500.0 || rawOffsetWindowMs > 400.0) {
                adjustedRatio = Math.rint(clockRatio * 1_000_000.0) / 1_000_000.0;
            } else {
                // Windows below -3.5 ms get weight 0.6 instead of 0.25, so lagging is tracked
                // faster than leading.
                double serverOffsetDrift = rawOffsetWindowMs < -3.5 ? 0.6 : 0.25;
                double serverOffsetWindow = Double.isNaN(smoothedDelta)
                        ? rawOffsetWindowMs
                        : rawOffsetWindowMs * serverOffsetDrift + (1.0 - serverOffsetDrift) * smoothedDelta;
                smoothedDelta = serverOffsetWindow;

                // Only a smoothed window below -3.5 ms speeds playback, capped at -160 ms. At -50
                // ms with a clock ratio of 1.0, the ratio is 1 + 50 × 0.00133 = 1.0665, within the
                // 0.996..1.2 clamp.
                double negativeOffsetWindowMs = serverOffsetWindow < -3.5
                        ? Math.max(serverOffsetWindow, -160.0)
                        : 0.0;

                adjustedRatio = Math.rint(
                        RangesKt.coerceIn(clockRatio - negativeOffsetWindowMs * 0.00133, 0.996, 1.2) * 1_000_000.0) / 1_000_000.0;
            }
        } else {
            // Without a server offset the smoothing is dropped, so the next valid sample seeds it
            // afresh.
            smoothedDelta = Double.NaN;
            adjustedRatio = Math.rint(clockRatio * 1_000_000.0) / 1_000_000.0;
        }

        long rateAdjustmentIntervalUs;
        // This replaces any server-offset ratio computed above. Within ±12 ms the clock ratio is
        // kept. Otherwise, 40 ms ahead gives 1 - 0.006 = 0.994, and 20 ms behind gives 1 + 0.007 =
        // 1.007, rounded to three decimals.
        if (unsettledWindow && !hasStaleServerOffset) {
            double bufferWindowRatio = offsetWindow > 0 ? 0.00015 : 0.00035;
            double correctedRatio =
                    RangesKt.coerceIn(clockRatio - bufferWindowRatio * offsetWindow, 0.988, 1.015);
            adjustedRatio = Math.rint((Math.abs(offsetWindow) < 12 ? clockRatio : correctedRatio) * 1_000.0) / 1_000.0;
            rateAdjustmentIntervalUs = 200_000;
        } else {
            // A stale server offset allows a change every 50,000 µs; otherwise every 260,000 µs.
            rateAdjustmentIntervalUs = hasStaleServerOffset ? 50_000 : 260_000;
        }

        float targetRate = (float) adjustedRatio;

        // Caps each applied change at 0.02 when stale, or 0.0015 otherwise. Moving from 1.0 toward
        // 1.0665 therefore sets 1.0015 first.
        float maxStep = hasStaleServerOffset ? 0.02f : 0.0015f;
        if (!(Math.abs(targetRate - playbackRate) <= maxStep)) {
            targetRate =
                    playbackRate + maxStep * Math.signum(targetRate - playbackRate);
        }

        // Changes of 0.00005 or less are skipped, so the rate is not reset for rounding noise.
        if (!(Math.abs(targetRate - playbackRate) > 0.00005f)) return;

        // With lastSetTime at 0, the first change passes once now reaches the interval.
        if (now - lastSetTime < rateAdjustmentIntervalUs) return;

        clock.setPlaybackRate(targetRate);
        // The cached rate is updated only after the writer accepts it, so later steps are measured
        // from the applied value.
        playbackRate = targetRate;
        lastSetTime = now;
    }

    public final void reset() {
        playbackRate = 1.0f;
        smoothedOffset = Double.NaN;
        smoothedDelta = Double.NaN;
        lastSetTime = 0;
        anchorTime = 0;
        settled = false;
    }
}
