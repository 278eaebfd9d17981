/*
 * Suspend lambda that clears search and voice state when its flag is set, doing all its work in
 * one pass without suspending. If $isStartRecording is false it returns at once. Otherwise it
 * writes reset values into eight MutableState holders: search bar visibility, query, results,
 * error, transcript and three text states. create copies every captured holder into a new instance
 * bound to the given continuation, and invoke builds that instance and runs invokeSuspend
 * directly.
 */
package app.voice.ui;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetSearchStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isStartRecording;
    public final MutableState $onStopRecording;
    public final MutableState $recordingError;
    public final MutableState $searchError;
    public final MutableState $searchQuery;
    public final MutableState $searchResults;
    public final MutableState $showSearchBar;
    public final MutableState $voiceRawLabel;
    public final MutableState $voiceTranscript;

    public ResetSearchStateCoroutine(boolean $isStartRecording, MutableState $showSearchBar, MutableState $searchQuery, MutableState $searchResults, MutableState $searchError, MutableState $voiceTranscript, MutableState $voiceRawLabel, MutableState $onStopRecording, MutableState $recordingError, Continuation completion) {
        // Arity 2 matches the Function2 shape: the coroutine scope plus the continuation.
        super(2, completion);
        this.$isStartRecording = $isStartRecording;
        this.$showSearchBar = $showSearchBar;
        this.$searchQuery = $searchQuery;
        this.$searchResults = $searchResults;
        this.$searchError = $searchError;
        this.$voiceTranscript = $voiceTranscript;
        this.$voiceRawLabel = $voiceRawLabel;
        this.$onStopRecording = $onStopRecording;
        this.$recordingError = $recordingError;
    }

    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets its own instance and continuation but shares the same state holders, so
        // writes from any run reach the same UI state.
        return new ResetSearchStateCoroutine(this.$isStartRecording, this.$showSearchBar, this.$searchQuery, this.$searchResults, this.$searchError, this.$voiceTranscript, this.$voiceRawLabel, this.$onStopRecording, this.$recordingError, completion);
    }

    public final Object invoke(Object coroutineScope, Object continuation) {
        ResetSearchStateCoroutine coroutine = (ResetSearchStateCoroutine) create(coroutineScope, (Continuation) continuation);
        // The body never suspends, so invoke returns Unit without checking for
        // COROUTINE_SUSPENDED.
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before any state is touched.
        ResultKt.throwOnFailure($result);
        if (!this.$isStartRecording) {
            return Unit.INSTANCE;
        }
        float spacing = LayoutMetricsKt.spacing;
        this.$showSearchBar.setValue(false);
        // $searchQuery and $searchError become empty lists, $searchResults and $voiceTranscript
        // become null, and the last three holders become empty strings, so readers of each holder
        // must expect that type after a reset.
        this.$searchQuery.setValue(CollectionsKt.emptyList());
        this.$searchResults.setValue(null);
        this.$searchError.setValue(CollectionsKt.emptyList());
        this.$voiceTranscript.setValue(null);
        this.$voiceRawLabel.setValue("");
        this.$onStopRecording.setValue("");
        this.$recordingError.setValue("");
        return Unit.INSTANCE;
    }
}
