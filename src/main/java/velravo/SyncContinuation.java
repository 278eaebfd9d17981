/*
 * Holds the suspended locals of PortProbe.waitForPortFree, including its start, end and last
 * times. invokeSuspend stores the result, sets the sign bit of resumeState and re-enters
 * waitForPortFree with zero placeholder arguments and this object.
 */
package velravo;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public long startUs;
    public long endUs;
    public long lastUs;
    public Object result;
    public int resumeState;
    public final PortProbe owner;

    public SyncContinuation(PortProbe portProbe, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = portProbe;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.waitForPortFree(0, 0L, 0L, this);
    }
}
