/*
 * Keeps the state of fetchWordSync on one LyricsResult instance between suspensions, with a Mutex
 * kept in source.
 */
package app.lyrics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class LyricsFetchContinuation extends ContinuationImpl {
    public final LyricsResult this$0;
    public Mutex source;
    public String trackName;
    public String artistName;
    public long durationMs;
    public Object result;
    public int label;

    public LyricsFetchContinuation(LyricsResult lyricsResult, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = lyricsResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resumption through the sign bit of label before re-entering fetchWordSync on the
        // owning instance.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchWordSync(null, 0L, this);
    }
}
