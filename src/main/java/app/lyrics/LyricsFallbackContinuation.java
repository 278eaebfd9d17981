/*
 * Keeps the state of lookupWithFallback on one LyricsResult instance between suspensions: the
 * context, names, song id, duration, three flags, the last result and the state label.
 */
package app.lyrics;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LyricsFallbackContinuation extends ContinuationImpl {
    public Context context;
    public String trackName;
    public String artistName;
    public String albumName;
    public String songId;
    public long durationMs;
    public boolean useCache;
    public boolean allowFuzzy;
    public boolean force;
    public Object result;
    public int label;
    public final LyricsResult this$0;

    public LyricsFallbackContinuation(LyricsResult lyricsResult, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = lyricsResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark a resumption under Kotlin's continuation convention,
        // then re-enters lookupWithFallback on the owning instance.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.lookupWithFallback(null, null, 0L, null, false, false, false, null, this);
    }
}
