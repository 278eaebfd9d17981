package app.voice2;

/**
 * Resume object for SatelliteController.runSession. It saves the resumed value, sets labelState's
 * top bit and re-enters runSession with itself. session and timestamp are public fields never
 * assigned here.
 */
public final class SatelliteController_SessionContinuation extends D5.c_2 {
    public Object result;
    public X5.G_2 session;
    public long timestamp;
    public int labelState;
    public final SatelliteController owner;

    public SatelliteController_SessionContinuation(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object c) {
        this.result = c;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.runSession(this);
    }
}
