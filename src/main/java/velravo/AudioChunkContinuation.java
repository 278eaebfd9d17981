/*
 * Holds the suspended locals of VelravoClient.awaitChunk so that call can resume. invokeSuspend
 * stores the delivered result, sets the sign bit of resumeState, and re-enters awaitChunk with
 * this object.
 */
package velravo;

public final class AudioChunkContinuation extends D5.c_2 {
    public int state;
    public AudioChunk item;
    public byte[] chunk;
    public Object result;
    public int resumeState;
    public final VelravoClient owner;

    public AudioChunkContinuation(VelravoClient velravoClient, D5.c_2 continuation) {
        super(continuation);
        this.owner = velravoClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return VelravoClient.awaitChunk(this.owner, 0L, this);
    }
}
