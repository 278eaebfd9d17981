package app.voice2;

import java.util.Iterator;

/**
 * Resume object for SatelliteController.iterateValues. On resume it saves the value, sets
 * labelState's top bit and calls iterateValues with itself. iterator, value, index and count are
 * not written by this class.
 */
public final class SatelliteController_ValueIteration extends D5.c_2 {
    public Iterator iterator;
    public String value;
    public int index;
    public int count;
    public Object result;
    public int labelState;
    public final SatelliteController owner;

    public SatelliteController_ValueIteration(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object e) {
        this.result = e;
        this.labelState |= Integer.MIN_VALUE;
        return owner.iterateValues(this);
    }
}
