package app.voice2;

/**
 * Resume object for SatelliteController.completeResult. invokeSuspend records the resumed value,
 * ORs Integer.MIN_VALUE into labelState and calls completeResult with itself.
 */
public final class SatelliteController_ResultCoroutine extends D5.c_2 {
    public Object result;
    public int labelState;
    public final SatelliteController owner;

    public SatelliteController_ResultCoroutine(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        this.result = a;
        this.labelState |= Integer.MIN_VALUE;
        return owner.completeResult(this);
    }
}
