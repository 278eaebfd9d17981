package app.voice2;

import java.util.Iterator;

/**
 * Resume object for SatelliteController.iterateTitles. invokeSuspend keeps the resumed value, sets
 * the top bit of labelState and calls iterateTitles with itself. iterator, title, index and count
 * are public fields that this class never assigns.
 */
public final class SatelliteController_TitleIteration extends D5.c_2 {
    public Iterator iterator;
    public String title;
    public int index;
    public int count;
    public Object result;
    public int labelState;
    public final SatelliteController owner;

    @Override
    public final Object invokeSuspend(Object e) {
        this.result = e;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.iterateTitles(this);
    }

    public SatelliteController_TitleIteration(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }
}
