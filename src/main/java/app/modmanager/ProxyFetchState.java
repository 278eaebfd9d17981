/*
 * Continuation state for ModManager.fetchViaProxy. On resume it saves the result, sets label's
 * sign bit and re-enters fetchViaProxy with null. It returns COROUTINE_SUSPENDED unchanged, or the
 * finished value wrapped in ResultUtil.
 */
package app.modmanager;

import base.ResultUtil;
import coroutines.ContinuationImpl;
import intrinsics.CoroutineSingletons;

public final class ProxyFetchState extends ContinuationImpl {
    public Object result;
    public int label;
    public final ModManager manager;

    public ProxyFetchState(ModManager modManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = modManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.manager.fetchViaProxy(null, this);
        return fetched == CoroutineSingletons.COROUTINE_SUSPENDED ? fetched : new ResultUtil(fetched);
    }
}
