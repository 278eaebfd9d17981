package app.audio;

public final class ElapsedTimer {
    public long startMillis;
    public long lastMillis;
    public boolean started;

    public final void restart() {
        // Both fields take the same wall-clock reading, so elapsed time starts at zero.
        long currentTimeMillis = System.currentTimeMillis();
        this.started = true;
        this.lastMillis = currentTimeMillis;
        this.startMillis = currentTimeMillis;
    }
}
