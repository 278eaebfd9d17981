package app.voice2;

import java.util.Iterator;

/**
 * Resume object for SatelliteController.iteratePaths. invokeSuspend saves the resumed value, sets
 * the top bit of labelState and calls iteratePaths with itself. path and iterator are not written
 * by this class.
 */
public final class SatelliteController_PathIteration extends D5.c_2 {
    public String path;
    public Iterator iterator;
    public Object result;
    public int labelState;
    public final SatelliteController owner;

    public SatelliteController_PathIteration(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object c) {
        this.result = c;
        this.labelState |= Integer.MIN_VALUE;
        return owner.iteratePaths(this);
    }
}
