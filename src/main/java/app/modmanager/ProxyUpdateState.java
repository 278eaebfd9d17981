/*
 * Continuation state for ModManager.updateViaProxy. On resume it saves the result, sets label's
 * sign bit and re-enters updateViaProxy with null. It passes COROUTINE_SUSPENDED through and wraps
 * a completed value in ResultUtil.
 */
package app.modmanager;

import base.ResultUtil;
import coroutines.ContinuationImpl;
import intrinsics.CoroutineSingletons;

public final class ProxyUpdateState extends ContinuationImpl {
    public Object result;
    public int label;
    public final ModManager manager;

    public ProxyUpdateState(ModManager modManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = modManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object updated = this.manager.updateViaProxy(null, this);
        return updated == CoroutineSingletons.COROUTINE_SUSPENDED ? updated : new ResultUtil(updated);
    }
}
