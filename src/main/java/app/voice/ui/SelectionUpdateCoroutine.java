package app.voice.ui;

import java.util.List;

/**
 * Coroutine that turns local video on at most once per requested flag, and only while the keyboard
 * is visible.
 */
public final class SelectionUpdateCoroutine extends D5.j_2 implements L5.e_2 {
    public final boolean $keyboardVisible;
    public final Integer $lastVisibleIndex;
    public final boolean $listState;
    public final List<?> $queue;
    public final q0.b0_2 $requested;
    public final VoiceCallVideoState $state;

    public SelectionUpdateCoroutine(boolean $keyboardVisible, boolean $listState, Integer $lastVisibleIndex, List $queue, VoiceCallVideoState $state, q0.b0_2 $requested, B5.f_2 completion) {
        super(2, completion);
        this.$keyboardVisible = $keyboardVisible;
        this.$listState = $listState;
        this.$lastVisibleIndex = $lastVisibleIndex;
        this.$queue = $queue;
        this.$state = $state;
        this.$requested = $requested;
    }

    public final B5.f_2 create(Object value, B5.f_2 completion) {
        return new SelectionUpdateCoroutine(this.$keyboardVisible, this.$listState, this.$lastVisibleIndex, this.$queue, this.$state, this.$requested, completion);
    }

    public final Object invoke(Object coroutineScope, Object continuation) {
        SelectionUpdateCoroutine coroutine = (SelectionUpdateCoroutine) create(coroutineScope, (B5.f_2) continuation);
        coroutine.invokeSuspend(w5.y_2.a);
        return w5.y_2.a;
    }

    public final Object invokeSuspend(Object $result) {
        C5.a_2 coroutineSingletons = C5.a_2.COROUTINE_SUSPENDED;
        n0.c_2.q($result);
        if (!this.$keyboardVisible) {
            return w5.y_2.a;
        }
        float smallDp = VoiceComposablesKt.SmallDp;
        // Exits once a request has been made or when $listState is false. As a result, toggleVideo
        // fires at most once until requested is reset.
        if (((Boolean) this.$requested.getValue()).booleanValue() || !this.$listState) {
            return w5.y_2.a;
        }
        Integer num = this.$lastVisibleIndex;
        // Needs a known last visible index and a non-empty queue. A null index or an empty queue
        // leaves all state untouched.
        if (!(num == null || ((List) this.$queue).isEmpty())) {
            // If video is already active only the flag is set. toggleVideo is skipped so that it
            // cannot switch video off.
            if (this.$state.localVideoActive) {
                this.$requested.setValue(Boolean.valueOf(true));
            } else {
                this.$state.toggleVideo.invoke();
                this.$requested.setValue(Boolean.valueOf(true));
            }
        }
        return w5.y_2.a;
    }
}
