/*
 * Immutable gain level applied from a start time to an end time, both in nanoseconds.
 */
package app.audio;

public final class GainSegment {
    public final long startTime;
    public final float gain;
    public final long endTime;

    public GainSegment(long startTime, long endTime, float gain) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.gain = gain;
    }
}
