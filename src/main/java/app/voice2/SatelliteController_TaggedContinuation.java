package app.voice2;

/**
 * Resume object for the static SatelliteController.processTag. It stores the resumed value, sets
 * labelState's top bit and calls processTag with the owner, a null second argument and itself. tag
 * is never written here.
 */
public final class SatelliteController_TaggedContinuation extends D5.c_2 {
    public Object result;
    public String tag;
    public int labelState;
    public final SatelliteController owner;

    public SatelliteController_TaggedContinuation(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object b) {
        this.result = b;
        this.labelState |= Integer.MIN_VALUE;
        return SatelliteController.processTag(owner, null, this);
    }
}
