/*
 * Continuation state for ModRuntime.init. Each resume saves the result, sets label's sign bit and
 * calls init again with a null first argument.
 */
package app.modmanager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModInitState extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ModRuntime.init(null, this);
    }

    public ModInitState(Continuation continuation) {
        super(continuation);
    }
}
