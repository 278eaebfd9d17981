/*
 * Keeps the state of the static LyricsResult.matchLyrics between suspensions; the only local it
 * saves is the track name.
 */
package app.lyrics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LyricsMatchContinuation extends ContinuationImpl {
    public String trackName;
    public Object result;
    public int label;

    public LyricsMatchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption through the sign bit of label, following Kotlin's continuation
        // convention, and re-enters matchLyrics.
        this.label |= Integer.MIN_VALUE;
        LyricsResult lyricsResult = LyricsResult.INSTANCE;
        return LyricsResult.matchLyrics(null, null, 0L, null, null, this);
    }
}
