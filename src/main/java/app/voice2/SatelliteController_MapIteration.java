package app.voice2;

import java.util.Iterator;
import java.util.Map;

/**
 * Resume object for SatelliteController.iterateMap. On resume it saves the value, sets the top bit
 * of labelState and calls iterateMap with itself. entries, both iterators, key, index, count and
 * total are public fields that nothing here assigns.
 */
public final class SatelliteController_MapIteration extends D5.c_2 {
    public Map entries;
    public Iterator entryIterator;
    public String key;
    public Iterator valueIterator;
    public int index;
    public int count;
    public int total;
    public Object result;
    public int labelState;
    public final SatelliteController owner;

    public SatelliteController_MapIteration(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object h) {
        this.result = h;
        this.labelState |= Integer.MIN_VALUE;
        return owner.iterateMap(this);
    }
}
