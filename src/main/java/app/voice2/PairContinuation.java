/*
 * Resume object for SatelliteController.processPair. invokeSuspend saves the resumed value, sets
 * the top bit of labelState and calls processPair with itself. The first and second
 * DecorViewHolder fields are never written here.
 */
package app.voice2;

import app.view.DecorViewHolder;

public final class PairContinuation extends D5.c_2 {
    public DecorViewHolder first;
    public DecorViewHolder second;
    public Object result;
    public int labelState;
    public final SatelliteController owner;

    public PairContinuation(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object c) {
        this.result = c;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.processPair(this);
    }
}
