package app.voice2;

/**
 * Resume object for SatelliteController.awaitResult. On resume it stores the value, sets the top
 * bit of labelState and calls awaitResult with itself.
 */
public final class SatelliteController_ResultContinuation extends D5.c_2 {
    public Object result;
    public int labelState;
    public final SatelliteController owner;

    public SatelliteController_ResultContinuation(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        this.result = a;
        this.labelState |= Integer.MIN_VALUE;
        return owner.awaitResult(this);
    }
}
