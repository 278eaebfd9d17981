/*
 * Coroutine body that either fills empty lyric items or clears search-related UI state, depending
 * on isConnected as captured at construction. When connected, itemsState holds an empty list and
 * U5.s_2.J0 is false for the query, it calls LyricsResult.fetch with the filter, sort key,
 * language, timeout and refresh flag. It then stores the lines, the source and fallbackKey into
 * three states. When not connected it resets the loading, expansion, error, retry, results,
 * selection and input states. It has no suspension point, and create copies every captured field
 * into a new instance for each run.
 */
package app.voice.ui;

import app.lyrics.LineLyrics;
import app.lyrics.LyricsResult;
import B5.Continuation;
import C5.CoroutineSingletons;
import D5.SuspendLambda;
import L5.Function2;
import X5.CoroutineScope;
import q0.b0_2;
import w5.Unit;
import java.util.List;

public final class LoadSearchResultsCoroutine extends SuspendLambda implements Function2 {
    public final boolean isConnected;
    public final String query;
    public final String filter;
    public final String sortKey;
    public final String language;
    public final long timeoutMs;
    public final boolean forceRefresh;
    public final b0_2 loadingState;
    public final b0_2 expandedState;
    public final b0_2 errorState;
    public final b0_2 retryState;
    public final b0_2 resultsState;
    public final b0_2 selectedItem;
    public final b0_2 inputText;
    public final b0_2 itemsState;
    public final String fallbackKey;
    public final b0_2 detailState;
    public final b0_2 summaryState;

    /**
     * Arguments are stored in order, and the continuation goes to SuspendLambda with arity 2,
     * matching invoke(scope, continuation).
     */
    public LoadSearchResultsCoroutine(boolean z, String str, String str2, String str3, String str4, long j, boolean z2, b0_2 mutableState2, b0_2 mutableState22, b0_2 mutableState23, b0_2 mutableState24, b0_2 mutableState25, b0_2 mutableState26, b0_2 mutableState27, b0_2 mutableState28, String str5, b0_2 mutableState29, b0_2 mutableState210, Continuation continuation) {
        super(2, continuation);
        this.isConnected = z;
        this.query = str;
        this.filter = str2;
        this.sortKey = str3;
        this.language = str4;
        this.timeoutMs = j;
        this.forceRefresh = z2;
        this.loadingState = mutableState2;
        this.expandedState = mutableState22;
        this.errorState = mutableState23;
        this.retryState = mutableState24;
        this.resultsState = mutableState25;
        this.selectedItem = mutableState26;
        this.inputText = mutableState27;
        this.itemsState = mutableState28;
        this.fallbackKey = str5;
        this.detailState = mutableState29;
        this.summaryState = mutableState210;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        b0_2 mutableState2 = this.detailState;
        b0_2 mutableState22 = this.summaryState;
        // The new instance gets every captured value unchanged plus the new continuation; the
        // scope passed as obj is not stored.
        LoadSearchResultsCoroutine coroutine = new LoadSearchResultsCoroutine(this.isConnected, this.query, this.filter, this.sortKey, this.language, this.timeoutMs, this.forceRefresh, this.loadingState, this.expandedState, this.errorState, this.retryState, this.resultsState, this.selectedItem, this.inputText, this.itemsState, this.fallbackKey, mutableState2, mutableState22, continuation);
        return coroutine;
    }

    @Override // L5.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create and runs it at once with Unit as
        // the resume value.
        return ((LoadSearchResultsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        n0.c_2.q(obj);
        boolean z = this.isConnected;
        b0_2 mutableState2 = this.loadingState;
        // The connected branch only fills data and never writes loadingState; the local read above
        // is used only by the other branch.
        if (z) {
            float baseDimension = LayoutMetricsKt.baseDimension;
            // Fetching happens only while no items are loaded and J0 is false for query, so a list
            // that is already filled is never replaced here.
            if (((List) this.itemsState.getValue()).isEmpty() && !U5.s_2.J0(this.query)) {
                LyricsResult lyricsResult = LyricsResult.INSTANCE;
                // A negative timeout is clamped to 0 before the fetch: timeoutMs -1 is passed as
                // 0L, while 2500 passes unchanged.
                LineLyrics fetch = LyricsResult.fetch(this.filter, this.sortKey, this.language, this.timeoutMs < 0 ? 0L : this.timeoutMs, this.forceRefresh);
                LineLyrics lineLyrics = null;
                // A null result and a result whose lines list is empty are handled alike:
                // lineLyrics stays null and no state is written.
                if (fetch != null) {
                    if (!fetch.lines.isEmpty()) {
                        lineLyrics = fetch;
                    }
                }
                if (lineLyrics != null) {
                    // All three writes come from the same fetch result, so the items, the source
                    // and fallbackKey always change together.
                    this.itemsState.setValue(lineLyrics.lines);
                    this.detailState.setValue(lineLyrics.source);
                    this.summaryState.setValue(this.fallbackKey);
                }
            }
        } else {
            // Without a connection every search state returns to its idle value, in the order
            // shown.
            float baseDimension = LayoutMetricsKt.baseDimension;
            mutableState2.setValue(Boolean.FALSE);
            LayoutMetricsKt.setToggleState(this.expandedState, false);
            this.errorState.setValue(Boolean.FALSE);
            LayoutMetricsKt.setVisibilityState(this.retryState, false);
            this.resultsState.setValue(x5.w_2.a);
            this.selectedItem.setValue(null);
            // The input text is cleared to an empty string, not to null.
            this.inputText.setValue("");
        }
        return Unit.INSTANCE;
    }
}
