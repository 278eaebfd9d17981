package velravo;

/**
 * Two callbacks share this class, and kind picks between them. Kind 0 builds a client-state
 * snapshot; kind 1 turns a touch into a seek position.
 */
public final class PlaybackCallback implements L5.c_2 {
    public final int kind;
    public final Object source;
    public final long value;
    public final Object consumer;

    public PlaybackCallback(V0.z_2 source, long value, L5.c_2 consumer) {
        this.kind = 1;
        this.source = source;
        this.value = value;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                {
                    VelravoClient client = (VelravoClient) this.source;
                    BaseState buffer = (BaseState) this.consumer;
                    long bufferedMs = this.value;
                    ClientState current = (ClientState) receiver;
                    double variance = client.clock.variance;
                    double mahalanobis = 0.0;
                    // Variance is floored at zero before the square root, so a small negative
                    // estimate can never produce NaN.
                    long rmsErrorUs = (long) Math.sqrt(variance < 0.0 ? 0.0 : variance);
                    ClockFilter clock = client.clock;
                    // Drift is a ratio, so multiplying by 1e6 gives ppm; for example, 2.5e-6
                    // becomes 2.5 ppm.
                    double driftPpm = clock.drift * 1E06;
                    double stdDev = clock.stdDev();
                    ClockFilter stats = client.clock;
                    if (stats.hasSamples()) {
                        double std = stats.stdDev();
                        // Drift in ppm divided by its standard deviation. A zero deviation gives
                        // infinity, and with no samples the value stays 0.
                        mahalanobis = std > 0.0 ? Math.abs(stats.drift * 1E06) / std : Double.POSITIVE_INFINITY;
                    }
                    long sampleCount = client.clock.sampleCount;
                    String driftSign = client.clock.driftSign.toString();
                    String observed = client.clock.observed().toString();
                    String endpoint = VelravoClient.formatEndpoint(client);
                    int queued = buffer.size;
                    long headAge = buffer.headAgeUs;
                    long pendingFrames = client.pendingFrames;
                    long offsetUs = client.clock.offsetUs;
                    return ClientState.copy$default(current, null, null, null, false, null, null, null, null, null,
                            rmsErrorUs, driftPpm, stdDev, mahalanobis, sampleCount, driftSign, observed, endpoint,
                            queued, headAge, bufferedMs, client.elapsedMs(), pendingFrames, offsetUs, false, 0, false,
                            null, 0, false, false, false, false, null,
                            null, null, null, null, null, null, null, null, null, null, null, null,
                            client.outputStats.level, client.outputStats.latencyUs / 1000.0, -8388097, 16383);
                }
            default:
                {
                    V0.z_2 coordinates = (V0.z_2) this.source;
                    long duration = this.value;
                    L5.c_2 onSeek = (L5.c_2) this.consumer;
                    I0.b_2 position = (I0.b_2) receiver;
                    // The width is taken from the upper 32 bits of the packed value.
                    float width = (int) (((V0.L_2) coordinates).x >> 32);
                    // The width is kept at least 1 so the division never divides by zero. For
                    // example, a touch at x 150 on a width of 300 with duration 200000 seeks to
                    // 100000.
                    float safeWidth = width < 1.0F ? 1.0F : width;
                    // Map the horizontal touch position onto [0, duration]
                    onSeek.invoke(N5.a_2.K((long) Math.rint((double) duration
                            * N5.a_2.I(Float.intBitsToFloat((int) (position.a >> 32)) / safeWidth, 0.0F, 1.0F)), 0L,
                            duration));
                    return w5.y_2.a;
                }
        }
    }

    public PlaybackCallback(VelravoClient source, BaseState consumer, long value) {
        this.kind = 0;
        this.source = source;
        this.consumer = consumer;
        this.value = value;
    }
}
