/*
 * Holds the suspended locals of VelravoClient.awaitPlayback, including its timeout and deadline,
 * so the call can resume. invokeSuspend stores the result, sets the sign bit of resumeState and
 * re-enters awaitPlayback with this object.
 */
package velravo;

public final class PlaybackContinuation extends D5.c_2 {
    public long timeoutUs;
    public long deadlineUs;
    public Object result;
    public int resumeState;
    public final VelravoClient owner;

    public PlaybackContinuation(VelravoClient velravoClient, D5.c_2 continuation) {
        super(continuation);
        this.owner = velravoClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.awaitPlayback(0L, this);
    }
}
