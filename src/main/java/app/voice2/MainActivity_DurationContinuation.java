/*
 * Resume object for SatelliteController.measureDuration. invokeSuspend saves the resumed value,
 * sets the top bit of labelState and calls measureDuration with itself. sampler, index, count and
 * startTime are public fields that this class never writes.
 */
package app.voice2;

public final class MainActivity_DurationContinuation extends D5.c_2 {
    public g6.a_2 sampler;
    public int index;
    public int count;
    public long startTime;
    public Object result;
    public int labelState;
    public final SatelliteController owner;

    public MainActivity_DurationContinuation(SatelliteController satelliteController, D5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object e) {
        this.result = e;
        this.labelState |= Integer.MIN_VALUE;
        return owner.measureDuration(this);
    }
}
