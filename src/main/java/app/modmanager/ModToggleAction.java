/*
 * Suspend lambda that applies a toggle change for a mod entity. It sends the entity's on or off
 * command through the callback, stores the new boolean in the flow, and then notifies an optional
 * listener with the mod id and key. invoke creates a copy with create and runs its body
 * immediately with Unit.
 */
package app.modmanager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import com.example.ava.mods.ModEntity;

public final class ModToggleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean checked;
    public final ModEntity $this_entity;
    public final Function1 $toggleCallback;
    public final MutableStateFlow $stateFlow;
    public final Gender $stateChangeListener;
    public final String $modId;
    public final String $key;

    public ModToggleAction(ModEntity entity, Function1 callback, MutableStateFlow flow, Gender listener, String id, String key, Continuation $completion) {
        super(2, $completion);
        this.$this_entity = entity;
        this.$toggleCallback = callback;
        this.$stateFlow = flow;
        this.$stateChangeListener = listener;
        this.$modId = id;
        this.$key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ModToggleAction modToggleAction = new ModToggleAction(this.$this_entity, this.$toggleCallback, this.$stateFlow, this.$stateChangeListener, this.$modId, this.$key, $completion);
        // The value must be a Boolean; a null would throw NullPointerException when unboxed.
        modToggleAction.checked = ((Boolean) value).booleanValue();
        return modToggleAction;
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        ((ModToggleAction) create(Boolean.valueOf(((Boolean) bool).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // True picks getOn and false picks getOff, and the chosen string goes to the callback as
        // is.
        String action = this.checked ? this.$this_entity.getOn() : this.$this_entity.getOff();
        this.$toggleCallback.invoke(action);
        boolean newState = this.checked;
        // The flow is set only after the command is sent, so a callback that throws leaves the
        // flow unchanged.
        this.$stateFlow.setValue(Boolean.valueOf(newState));
        if (this.$stateChangeListener != null) {
            try {
                this.$stateChangeListener.onStateChanged(this.$modId, this.$key, newState);
            } catch (Throwable th) {
                // A throwing listener does not escape: createFailure only builds a failure value,
                // which is discarded, and the flow update stands.
                ResultKt.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
