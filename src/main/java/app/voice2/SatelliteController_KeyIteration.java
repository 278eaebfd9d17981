package app.voice2;

import java.util.Iterator;

/**
 * Resume object for SatelliteController.iterateKeys. invokeSuspend keeps the resumed value, sets
 * labelState's top bit and calls iterateKeys with itself. iterator, key, index and count are
 * public fields this class does not set.
 */
public final class SatelliteController_KeyIteration extends D5.c_2 {
    public Iterator iterator;
    public String key;
    public int index;
    public int count;
    public Object result;
    public int labelState;
    public final SatelliteController owner;

    public SatelliteController_KeyIteration(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        this.result = a;
        this.labelState |= Integer.MIN_VALUE;
        return owner.iterateKeys(this);
    }
}
