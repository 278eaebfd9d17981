/*
 * Suspend lambda that applies a new text setting for a mod entity. When the entity has a set
 * prefix, it sends "prefix:value" through the callback, then stores the value in the flow. invoke
 * builds a fresh copy with create and runs its body directly with Unit, so the call finishes
 * without suspending.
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

public final class ModSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    // Two variants share this class; both behave the same.
    public final int variant;
    public final ModEntity $this_setting;
    public final MutableStateFlow $valueFlow;
    public final Function1 $valueCallback;

    public ModSettingAction(ModEntity entity, MutableStateFlow flow, Function1 callback, Continuation $completion, int variant) {
        super(2, $completion);
        this.variant = variant;
        this.$this_setting = entity;
        this.$valueFlow = flow;
        this.$valueCallback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The copy keeps the entity, flow and callback, and normalises variant: 0 stays 0 and any
        // other value becomes 1.
        ModSettingAction modSettingAction = new ModSettingAction(this.$this_setting, this.$valueFlow, this.$valueCallback, $completion, this.variant == 0 ? 0 : 1);
        modSettingAction.value = value;
        return modSettingAction;
    }

    @Override
    public final Object invoke(Object str, Object continuation) {
        ((ModSettingAction) create((String) str, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String s = (String) this.value;
        // throwOnFailure rethrows only if the resume value holds a failure; invoke passes Unit, so
        // it does not throw on that path.
        ResultKt.throwOnFailure(obj);
        String set = this.$this_setting.getSet();
        if (set != null) {
            // Example: set "volume" with value "high" sends "volume:high". A null set skips the
            // callback, but the flow is still updated.
            this.$valueCallback.invoke(set + ":" + s);
        }
        this.$valueFlow.setValue(s);
        return Unit.INSTANCE;
    }
}
