/*
 * Keeps the state of LyricsResult.cacheLyrics between suspensions, including a Mutex held in
 * candidate.
 */
package app.lyrics;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LyricsCacheContinuation extends ContinuationImpl {
    public String trackName;
    public String artistName;
    public Mutex candidate;
    public long durationMs;
    public Object result;
    public int label;

    public LyricsCacheContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which under Kotlin's continuation convention marks a
        // resumption, and then re-enters cacheLyrics with this object.
        this.label |= Integer.MIN_VALUE;
        LyricsResult lyricsResult = LyricsResult.INSTANCE;
        return LyricsResult.cacheLyrics(null, 0L, this);
    }
}
