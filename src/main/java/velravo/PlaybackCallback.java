/*
 * Builds a new ClientState from the one passed in. It overwrites the sync and buffer diagnostics
 * with live values from the client's clock filter, the stored queue snapshot and the output stats,
 * and copies every other field across unchanged. The constructor stores the client, the snapshot
 * and a buffered time that invoke reads back. invoke never checks kind, which this constructor
 * always sets to 0.
 */
package velravo;

import kotlin.jvm.functions.Function1;

/**
 * Two callbacks share this class, and kind picks between them. Kind 0 builds a client-state
 * snapshot; kind 1 turns a touch into a seek position (in PlaybackCallback.library.java).
 */
public final class PlaybackCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object source;
    public final long value;
    public final Object consumer;

    // Kind 0: the client-state snapshot.
    @Override
    public final Object invoke(Object receiver) {
        VelravoClient client = (VelravoClient) this.source;
        BaseState buffer = (BaseState) this.consumer;
        // The stored value is passed through as the buffered time in milliseconds.
        long bufferedMs = this.value;
        ClientState current = (ClientState) receiver;
        double variance = client.clockSync.variance;
        double mahalanobis = 0.0;
        // A negative variance is clamped to zero so sqrt never yields NaN; variance 2500 gives 50
        // µs.
        long rmsErrorUs = (long) Math.sqrt(variance < 0.0 ? 0.0 : variance);
        ClockFilter clock = client.clockSync;
        // Scales the fractional drift to parts per million; a drift of 0.00002 gives 20 ppm.
        double driftPpm = clock.drift * 1E06;
        double stdDev = clock.stdDev();
        ClockFilter stats = client.clockSync;
        // With no samples the Mahalanobis value stays 0. Otherwise it is |drift ppm| / stdDev, for
        // example 20 / 5 = 4, or infinity when stdDev is 0.
        if (stats.hasSamples()) {
            double std = stats.stdDev();
            mahalanobis = std > 0.0 ? Math.abs(stats.drift * 1E06) / std : Double.POSITIVE_INFINITY;
        }
        long sampleCount = client.clockSync.sampleCount;
        String driftSign = client.clockSync.driftSign.toString();
        String observed = client.clockSync.observed().toString();
        String endpoint = VelravoClient.formatEndpoint(client);
        int queued = buffer.size;
        long headAge = buffer.headAgeUs;
        long pendingFrames = client.pendingFrames;
        long offsetUs = client.clockSync.offsetUs;
        // Arguments must follow copy's parameter order exactly. Output latency is converted from
        // µs to ms by dividing by 1000.0.
        return current.copy(rmsErrorUs, driftPpm, stdDev, mahalanobis, sampleCount, driftSign, observed, endpoint,
                queued, headAge, bufferedMs, client.elapsedMs(), pendingFrames, offsetUs,
                client.outputStats.latencyUs / 1000.0, current.getVolume(), current.getMuted(), current.getPlayerName(),
                current.getRepeatMode(), current.getShuffle(), current.getTimestamp(), current.getTitle(), current.getArtist(),
                current.getAlbum(), current.getAlbumArtist(), current.getYear(), current.getTrack(), current.getArtworkUrl(),
                current.getTrackProgress(), current.getTrackDuration(), current.getPlaybackSpeed(), current.getMode(),
                current.getOffset(), current.getUpdatedAt(), current.getStatus(), current.getPaired(), current.getPlaybackState(),
                current.getLastError(), current.getActiveMs(), current.getLatencyMs());
    }

    public PlaybackCallback(VelravoClient source, BaseState consumer, long value) {
        this.kind = 0;
        this.source = source;
        this.consumer = consumer;
        this.value = value;
    }
}
