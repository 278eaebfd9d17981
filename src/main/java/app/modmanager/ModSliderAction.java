/*
 * Suspend lambda that applies a slider level for a mod entity. When the entity has a set prefix,
 * it sends "prefix:level" with the level cut to an int, then stores the float level in the flow.
 * invoke builds a copy with create and runs its body at once with Unit.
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

public final class ModSliderAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public float level;
    public final ModEntity $this_setting;
    public final MutableStateFlow $valueFlow;
    public final Function1 $valueCallback;

    public ModSliderAction(ModEntity entity, MutableStateFlow flow, Function1 callback, Continuation $completion) {
        super(2, $completion);
        this.$this_setting = entity;
        this.$valueFlow = flow;
        this.$valueCallback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ModSliderAction modSliderAction = new ModSliderAction(this.$this_setting, this.$valueFlow, this.$valueCallback, $completion);
        // Any Number is accepted and narrowed to float; a non-number throws ClassCastException.
        modSliderAction.level = ((Number) value).floatValue();
        return modSliderAction;
    }

    @Override
    public final Object invoke(Object f, Object continuation) {
        ((ModSliderAction) create(Float.valueOf(((Number) f).floatValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float value = this.level;
        ResultKt.throwOnFailure(obj);
        String set = this.$this_setting.getSet();
        if (set != null) {
            // The int cast truncates toward zero: set "bright" and level 42.9 send "bright:42",
            // while the flow keeps 42.9. A null set skips the callback only.
            this.$valueCallback.invoke(set + ":" + (int) value);
        }
        this.$valueFlow.setValue(Float.valueOf(value));
        return Unit.INSTANCE;
    }
}
