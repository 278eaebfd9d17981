/*
 * Keeps the state of the static LyricsResult.loadLyrics between suspensions; the only local it
 * saves is the track name.
 */
package app.lyrics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LyricsLoadContinuation extends ContinuationImpl {
    public String trackName;
    public Object result;
    public int label;

    public LyricsLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label flags a resumption under Kotlin's continuation convention, and
        // loadLyrics is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        LyricsResult lyricsResult = LyricsResult.INSTANCE;
        return LyricsResult.loadLyrics(null, null, 0L, null, null, this);
    }
}
