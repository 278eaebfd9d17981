/*
 * Coroutine body whose work is chosen by kind: kind 0 enqueues trackKey into the download queue,
 * and any other kind reads cached lyrics text for trackKey from disk. create copies the fields
 * into a fresh instance for each continuation, invoke builds that instance and runs invokeSuspend
 * with Unit, and invokeSuspend does its work in one step without suspending.
 */
package app.bridge2;

import android.content.Context;

import com.example.ava.ui.DownloadQueue;
import app.lyrics.LyricsResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class LyricsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Selects the branch in create, invoke and invokeSuspend: 0 for the download enqueue, any
     * other value for the cache read.
     */
    public final int kind;
    public final String trackKey;

    public LyricsLoader(Context context, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.context = context;
        this.trackKey = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy gets kind 0 or 1, so any nonzero kind becomes 1; both reach the same default
        // branch.
        switch (this.kind) {
            case 0:
                Context context = this.context;
                String str = this.trackKey;
                return new LyricsLoader(context, str, continuation, 0);
            default:
                Context context2 = this.context;
                String str2 = this.trackKey;
                return new LyricsLoader(context2, str2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((LyricsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LyricsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result is a failure, before any work is done.
                ResultKt.throwOnFailure(obj);
                DownloadQueue.enqueue(this.context, this.trackKey, "browser-download");
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                LyricsResult lyricsResult = LyricsResult.INSTANCE;
                Context context = this.context;
                String str = this.trackKey;
                String str2 = null;
                try {
                    // Returns the cached text, or null when the file is missing, not a regular
                    // file, empty, or holds only whitespace.
                    java.io.File cacheFile = LyricsResult.cacheFile(context, str);
                    if (cacheFile.isFile() && cacheFile.length() > 0) {
                        String textOrNull = FilesKt.readText(cacheFile, Charsets.UTF_8);
                        if (!StringsKt.isBlank(textOrNull)) {
                            str2 = textOrNull;
                        }
                    }
                    return str2;
                } catch (Exception e) {
                    android.util.Log.w("LyricsRepository", "MA disk read failed for " + str, e);
                    return null;
                }
        }
    }
}
