/*
 * Keeps the state of searchLyrics on one LyricsResult instance between suspensions, including the
 * context, names, duration and a list held in candidates.
 */
package app.lyrics;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LyricsSearchContinuation extends ContinuationImpl {
    public Context context;
    public String trackName;
    public String artistName;
    public long durationMs;
    public Object result;
    public int label;
    public List candidates;
    public final LyricsResult this$0;

    public LyricsSearchContinuation(LyricsResult lyricsResult, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = lyricsResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resumption through the sign bit of label, then re-enters searchLyrics on the
        // owning instance.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchLyrics(null, null, 0L, null, null, this);
    }
}
