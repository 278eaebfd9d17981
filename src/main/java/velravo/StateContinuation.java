/*
 * Holds the suspended locals of VelravoClient.awaitState so the call can resume. invokeSuspend
 * stores the result, sets the sign bit of resumeState and re-enters awaitState with this object.
 */
package velravo;

public final class StateContinuation extends D5.c_2 {
    public s.h0_2 state;
    public Object result;
    public int resumeState;
    public final VelravoClient owner;

    public StateContinuation(VelravoClient velravoClient, D5.c_2 continuation) {
        super(continuation);
        this.owner = velravoClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.awaitState(this);
    }
}
