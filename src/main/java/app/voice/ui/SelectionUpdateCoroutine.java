/*
 * Suspend lambda that decides, in a single pass without suspending, whether to switch on local
 * video, and records that it has done so. The Boolean $requested state prevents a repeat: once it
 * is true, later runs return early. create and invoke copy the captured values into a new instance
 * and run its body directly.
 */
package app.voice.ui;

import java.util.List;

public final class SelectionUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean $keyboardVisible;
    public final Integer $lastVisibleIndex;
    public final boolean $listState;
    public final List<?> $queue;
    public final androidx.compose.runtime.MutableState $requested;
    public final VoiceCallVideoState $state;

    public SelectionUpdateCoroutine(boolean $keyboardVisible, boolean $listState, Integer $lastVisibleIndex, List $queue, VoiceCallVideoState $state, androidx.compose.runtime.MutableState $requested, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$keyboardVisible = $keyboardVisible;
        this.$listState = $listState;
        this.$lastVisibleIndex = $lastVisibleIndex;
        this.$queue = $queue;
        this.$state = $state;
        this.$requested = $requested;
    }

    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SelectionUpdateCoroutine(this.$keyboardVisible, this.$listState, this.$lastVisibleIndex, this.$queue, this.$state, this.$requested, completion);
    }

    public final Object invoke(Object coroutineScope, Object continuation) {
        SelectionUpdateCoroutine coroutine = (SelectionUpdateCoroutine) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        if (!this.$keyboardVisible) {
            return kotlin.Unit.INSTANCE;
        }
        float smallDp = VoiceComposablesKt.getSmallDp();
        // Returns early if a request was already recorded or $listState is false; $requested must
        // hold a Boolean or the cast throws.
        if (((Boolean) this.$requested.getValue()).booleanValue() || !this.$listState) {
            return kotlin.Unit.INSTANCE;
        }
        Integer num = this.$lastVisibleIndex;
        // Needs both a non-null $lastVisibleIndex and a non-empty $queue; if either check fails,
        // $requested stays false so a later run can try again.
        if (!(num == null || ((List) this.$queue).isEmpty())) {
            // If local video is already active, only the flag is set; otherwise toggleVideo is
            // invoked first, so the flag is recorded after the switch.
            if (this.$state.localVideoActive) {
                this.$requested.setValue(Boolean.valueOf(true));
            } else {
                this.$state.toggleVideo.invoke();
                this.$requested.setValue(Boolean.valueOf(true));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
