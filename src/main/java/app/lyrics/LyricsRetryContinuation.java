/*
 * Keeps the state of retryLookup on one LyricsResult instance between suspensions, including a
 * second saved value in result2 beside the resumed result.
 */
package app.lyrics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LyricsRetryContinuation extends ContinuationImpl {
    public final LyricsResult this$0;
    public Object result2;
    public String trackName;
    public long durationMs;
    public Object result;
    public int label;

    public LyricsRetryContinuation(LyricsResult lyricsResult, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = lyricsResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to flag a resumption, then re-enters retryLookup on the
        // owning instance.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retryLookup(null, null, 0L, this);
    }
}
