package app.audio;

public final class ElapsedTimer {
    public long startMs;
    public long lastMs;
    public boolean started;
    public boolean stopped;

    public final void restart() {
        // Both fields take the same wall-clock reading, so elapsed time starts at zero.
        long currentTimeMillis = System.currentTimeMillis();
        this.started = true;
        this.lastMs = currentTimeMillis;
        this.startMs = currentTimeMillis;
    }

    /** Still the session that read [lastMs] as [ms]: the timer has not been restarted since. */
    public final boolean isCurrent(long ms) {
        return this.lastMs == ms;
    }
}
