package app.voice2;

import java.util.Iterator;

/**
 * Resume object for SatelliteController.iterateNamedTimes. It records the resumed value, sets
 * labelState's top bit and calls iterateNamedTimes with false and itself. flag, name, iterator and
 * time are public fields this class leaves untouched.
 */
public final class SatelliteController_NamedTimeContinuation extends D5.c_2 {
    public boolean flag;
    public String name;
    public Iterator iterator;
    public Object result;
    public int labelState;
    public long time;
    public final SatelliteController owner;

    public SatelliteController_NamedTimeContinuation(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        this.result = a;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.iterateNamedTimes(false, this);
    }
}
