package app.voice2;

/**
 * Resume object for SatelliteController.applyNamedFlags. invokeSuspend stores the resumed value,
 * sets the top bit of labelState and calls applyNamedFlags with the fixed values null, false, 0
 * and false plus itself. name, enabled, flag and count are public fields this class never writes.
 */
public final class SatelliteController_BoolContinuation extends D5.c_2 {
    public String name;
    public boolean enabled;
    public boolean flag;
    public int count;
    public Object result;
    public int labelState;
    public final SatelliteController owner;

    public SatelliteController_BoolContinuation(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object e) {
        this.result = e;
        this.labelState |= Integer.MIN_VALUE;
        return owner.applyNamedFlags(null, false, 0, false, this);
    }
}
