package velravo;

/**
 * Tracks the smoothed drift between the local and the server playback position
 * and publishes it as a {@link SyncState}.
 */
public final class ClockSynchronizer {
    public long targetUs;
    public long updatedAtMs;
    public long lastUpdateTimeMs;
    public boolean seeded;
    public long offsetUs;
    public double filteredOffset;
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public final kotlinx.coroutines.flow.StateFlow flow;
    public PlayState playState;
    public final double alpha;

    public ClockSynchronizer() {
        PlayState initial;
        // Starts STOPPED with all values zero, so collectors have a value before the first
        // setState.
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new SyncState(initial = PlayState.STOPPED, 0L, 0L, 0L, 0L, false, 0L));
        this.flow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
        this.playState = initial;
        this.alpha = 0.3;  // Smoothing factor
    }
    
    /**
     * Stores the server state and emits the smoothed drift.
     */
    public final void setState(long positionUs, long durationUs, PlayState state) {
        long now = System.currentTimeMillis();
        
        // Store authoritative server state
        this.targetUs = positionUs;
        this.playState = state;
        this.updatedAtMs = now;
        
        long lastUpdate;
        long currentPosUs;
        if (seeded && (lastUpdate = this.lastUpdateTimeMs) > 0L) {
            currentPosUs = (now - lastUpdate) * 1000L;
        } else {
            // Until seeded, the local position equals the server position, so the drift is zero.
            currentPosUs = positionUs;
        }
        
        // (Local - Server)
        long drift = currentPosUs - positionUs;
        
        // EMA smoothing
        double previous = this.filteredOffset;
        double alpha = this.alpha;
        // offsetUs is the EMA truncated to a long, and a magnitude of at most 20 counts as stable.
        // For example, a drift of 100 from 0 gives 30, which is not stable.
        boolean stable = Math.abs(offsetUs = (long) (this.filteredOffset = drift * alpha + (1.0 - alpha) * previous)) <= 20L;
        
        // Emit combined state
        SyncState syncState = new SyncState(
            state, 
            positionUs, 
            durationUs, 
            currentPosUs, 
            offsetUs, 
            stable,
            now
        );

        this.state.setValue(syncState);
    }

}
