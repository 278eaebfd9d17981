package app.voice.ui;

/**
 * One-shot coroutine that clears search and voice state when a recording starts. It never
 * suspends.
 */
public final class ResetSearchStateCoroutine extends D5.j_2 implements L5.e_2 {
    public final boolean $isStartRecording;
    public final q0.b0_2 $onStopRecording;
    public final q0.b0_2 $recordingError;
    public final q0.b0_2 $searchError;
    public final q0.b0_2 $searchQuery;
    public final q0.b0_2 $searchResults;
    public final q0.b0_2 $showSearchBar;
    public final q0.b0_2 $voiceRawLabel;
    public final q0.b0_2 $voiceTranscript;

    public ResetSearchStateCoroutine(boolean $isStartRecording, q0.b0_2 $showSearchBar, q0.b0_2 $searchQuery, q0.b0_2 $searchResults, q0.b0_2 $searchError, q0.b0_2 $voiceTranscript, q0.b0_2 $voiceRawLabel, q0.b0_2 $onStopRecording, q0.b0_2 $recordingError, B5.f_2 completion) {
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

    public final B5.f_2 create(Object value, B5.f_2 completion) {
        return new ResetSearchStateCoroutine(this.$isStartRecording, this.$showSearchBar, this.$searchQuery, this.$searchResults, this.$searchError, this.$voiceTranscript, this.$voiceRawLabel, this.$onStopRecording, this.$recordingError, completion);
    }

    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh copy through create. The copy's result is dropped and the unit
        // value is returned.
        ResetSearchStateCoroutine coroutine = (ResetSearchStateCoroutine) create(coroutineScope, (B5.f_2) continuation);
        coroutine.invokeSuspend(w5.y_2.a);
        return w5.y_2.a;
    }

    public final Object invokeSuspend(Object $result) {
        C5.a_2 coroutineSingletons = C5.a_2.COROUTINE_SUSPENDED;
        n0.c_2.q($result);
        // When no recording is starting nothing is touched, so current search results stay in
        // place.
        if (!this.$isStartRecording) {
            return w5.y_2.a;
        }
        float spacing = LayoutMetricsKt.spacing;
        // The search bar is hidden first, then the query, results, errors and voice fields are
        // cleared. Results and transcript become null, the labels become empty strings, and the
        // query and search error share one value.
        this.$showSearchBar.setValue(false);
        this.$searchQuery.setValue(x5.w_2.a);
        this.$searchResults.setValue(null);
        this.$searchError.setValue(x5.w_2.a);
        this.$voiceTranscript.setValue(null);
        this.$voiceRawLabel.setValue("");
        this.$onStopRecording.setValue("");
        this.$recordingError.setValue("");
        return w5.y_2.a;
    }
}
