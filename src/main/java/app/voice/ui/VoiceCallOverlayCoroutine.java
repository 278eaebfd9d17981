/*
 * One coroutine class with two behaviours chosen by _flag, sharing three MutableState fields whose
 * meaning differs per branch. With flag 0, it hides DashboardOverlayChrome if isReady holds true;
 * otherwise it clears draftState, and clears onDraftSaved through
 * LayoutMetricsKt.setVisibilityState. With any other flag, it reads isReady as a query String,
 * draftState as a nullable JalnoViaManager and onDraftSaved as a Boolean, then runs a search.
 * Neither branch suspends, and create keeps the branch, so a copy always behaves like its source.
 */
package app.voice.ui;

import app.jalnovia.JalnoViaManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.example.ava.services.DashboardOverlayChrome;
import androidx.compose.runtime.MutableState;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class VoiceCallOverlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState isReady;
    public final MutableState draftState;
    public final MutableState onDraftSaved;
    public final int _flag;

    /**
     * The flag is the last argument, after the continuation, and the three states are stored in
     * the order given.
     */
    public VoiceCallOverlayCoroutine(MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, Continuation continuation, int i) {
        super(2, continuation);
        this._flag = i;
        this.isReady = mutableState2;
        this.draftState = mutableState22;
        this.onDraftSaved = mutableState23;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both branches build the same instance apart from the flag literal. Any nonzero flag is
        // copied as 1, which still selects the default branch.
        switch (this._flag) {
            case 0:
                MutableState mutableState2 = this.onDraftSaved;
                return new VoiceCallOverlayCoroutine(this.isReady, this.draftState, mutableState2, continuation, 0);
            default:
                MutableState mutableState22 = this.onDraftSaved;
                return new VoiceCallOverlayCoroutine(this.isReady, this.draftState, mutableState22, continuation, 1);
        }
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches do the same thing: build a copy through create, then run it with Unit.
        switch (this._flag) {
            case 0:
                return ((VoiceCallOverlayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((VoiceCallOverlayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this._flag;
        Unit unit = Unit.INSTANCE;
        final MutableState mutableState2 = this.onDraftSaved;
        final MutableState mutableState22 = this.draftState;
        MutableState mutableState23 = this.isReady;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown before any state is touched.
                ResultKt.throwOnFailure(obj);
                float baseDimension = LayoutMetricsKt.baseDimension;
                // In this branch isReady must hold a non-null Boolean.
                if (((Boolean) mutableState23.getValue()).booleanValue()) {
                    // hide is called with true, and no state is written when isReady is true.
                    DashboardOverlayChrome.INSTANCE.hide(true);
                } else {
                    // When isReady is false, both states are cleared and the overlay is left
                    // alone.
                    mutableState22.setValue(Boolean.FALSE);
                    LayoutMetricsKt.setVisibilityState(mutableState2, false);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Lazy lazyInstance = RailContent.getNowPlayingIcon();
                // In this branch isReady holds the query String and draftState holds a
                // JalnoViaManager. Search runs only when the query is not blank and a
                // manager is present.
                if (!StringsKt.isBlank((String) mutableState23.getValue())) {
                    JalnoViaManager jalnoViaManager = (JalnoViaManager) mutableState22.getValue();
                    if (jalnoViaManager != null) {
                        // The query is read from isReady a second time. The value from
                        // onDraftSaved is cast to Boolean without unboxing, so a null there
                        // reaches search as null.
                        jalnoViaManager.search((String) mutableState23.getValue(), (Boolean) mutableState2.getValue());
                    }
                }
                return unit;
        }
    }
}
