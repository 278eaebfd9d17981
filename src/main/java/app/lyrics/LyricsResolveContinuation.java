/*
 * Keeps the state of resolveLyrics on one LyricsResult instance between suspensions. This includes
 * a Mutex in source, a LyricsSource in candidate, and a second saved value in result2 beside the
 * resumed result.
 */
package app.lyrics;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LyricsResolveContinuation extends ContinuationImpl {
    public final LyricsResult this$0;
    public Object result2;
    public Mutex source;
    public LyricsSource candidate;
    public String trackName;
    public String artistName;
    public long durationMs;
    public Object result;
    public int label;

    public LyricsResolveContinuation(LyricsResult lyricsResult, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = lyricsResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resumption through the sign bit of label, then re-enters resolveLyrics on the
        // owning instance.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveLyrics(null, null, null, 0L, this);
    }
}
