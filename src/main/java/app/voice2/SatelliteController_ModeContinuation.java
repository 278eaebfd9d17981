package app.voice2;

/**
 * Resume object for SatelliteController.applyMode. It stores the resumed value, sets labelState's
 * top bit and calls applyMode with 0 and itself.
 */
public final class SatelliteController_ModeContinuation extends D5.c_2 {
    public Object result;
    public int labelState;
    public final SatelliteController owner;

    public SatelliteController_ModeContinuation(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        this.result = a;
        this.labelState |= Integer.MIN_VALUE;
        return owner.applyMode(0, this);
    }
}
