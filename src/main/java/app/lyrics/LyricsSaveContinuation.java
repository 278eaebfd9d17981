/*
 * Keeps the state of the static LyricsResult.saveLyrics between suspensions: the context, names,
 * duration, song id, the list of lines, and a Mutex in candidate.
 */
package app.lyrics;

import android.content.Context;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LyricsSaveContinuation extends ContinuationImpl {
    public Context context;
    public String trackName;
    public String artistName;
    public long durationMs;
    public String songId;
    public List lines;
    public String albumName;
    public Mutex candidate;
    public Object result;
    public int label;

    public LyricsSaveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption under Kotlin's continuation convention
        // before saveLyrics is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        LyricsResult lyricsResult = LyricsResult.INSTANCE;
        return LyricsResult.saveLyrics(null, null, 0L, null, null, null, this);
    }
}
