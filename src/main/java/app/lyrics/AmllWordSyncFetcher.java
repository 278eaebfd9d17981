/*
 * Runs as a Kotlin coroutine body that fetches word-timed TTML lyrics for a trimmed mid and
 * returns the usable lines or null. It builds the URL from the client's base URL, fetches with the
 * given context and parses through LrcParser. It keeps only lines that have word spans and
 * non-blank text. It then rejects results that are only a pure-music placeholder and, when a
 * positive duration is known, results whose timing does not fit the track. Any failure other than
 * cancellation is logged and yields null.
 */
package app.lyrics;

import android.content.Context;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

public final class AmllWordSyncFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AmllTtmlClient client;
    public final long durationMs;
    public final String mid;
    public final Context context;

    /**
     * Keeps every input so create can rebuild a fresh instance bound to a new continuation; arity
     * 2 matches the (scope, continuation) call made through invoke.
     */
    public AmllWordSyncFetcher(String str, AmllTtmlClient amllTtmlClient, Context context, long j, Continuation continuation) {
        super(2, continuation);
        this.mid = str;
        this.client = amllTtmlClient;
        this.context = context;
        this.durationMs = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        long j = this.durationMs;
        return new AmllWordSyncFetcher(this.mid, this.client, context, j, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a fresh instance through create and runs it at once, with Unit as the
        // resumed value.
        return ((AmllWordSyncFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        String string = StringsKt.trim((CharSequence) this.mid).toString();
        // An empty or all-whitespace mid skips the network entirely and returns null.
        if (!(string.length() == 0)) {
            try {
                // For mid " abc " and base URL B, the request goes to B/qq-lyrics/abc.ttml.
                String str = this.client.getBaseUrl() + "/qq-lyrics/" + string + ".ttml";
                String fetchTtml = AmllTtmlClient.fetchTtml(this.client, this.context, str);
                // A null fetch result returns null without logging anything.
                if (fetchTtml == null) {
                    return null;
                }
                Iterable parse = LrcParser.INSTANCE.parse(fetchTtml);
                ArrayList arrayList = new ArrayList();
                Iterator it = parse.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    LrcLine lrcLine = (LrcLine) next;
                    if (lrcLine.hasWords() && !StringsKt.isBlank(lrcLine.getText())) {
                        arrayList.add(next);
                    }
                }
                // Lines without word spans are dropped, so a file that is timed only by line also
                // ends here.
                if (arrayList.isEmpty()) {
                    Log.i("AmllLyricsClient", "AMLL TTML for qq mid=" + string + " has no word spans");
                    return null;
                }
                LyricsUtils lyricsUtils = LyricsUtils.INSTANCE;
                // Copies of the lines without word timing, used only for the placeholder check
                Iterable<LrcLine> iterable = arrayList;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (LrcLine lrcLine2 : iterable) {
                    arrayList2.add(new LrcLine(lrcLine2.getTimeMs(), lrcLine2.getText(), null));
                }
                if (lyricsUtils.isPureMusicPlaceholder(arrayList2)) {
                    return null;
                }
                long j = this.durationMs;
                // A durationMs of zero or less skips this check; otherwise isTimingValid compares
                // the lines against the track length, and the log reports maxEndTime beside it.
                if (j > 0 && !lyricsUtils.isTimingValid(arrayList, j)) {
                    Log.i("AmllLyricsClient", "AMLL qq mid=" + string + " rejected by duration (track=" + j + "ms last=" + lyricsUtils.maxEndTime(arrayList) + "ms)");
                    return null;
                }
                Log.i("AmllLyricsClient", "AMLL word-sync hit qq mid=" + string + " (" + arrayList.size() + " lines)");
                return arrayList;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                Log.w("AmllLyricsClient", "AMLL fetch failed for qq mid=" + string, e);
            }
        }
        return null;
    }
}
