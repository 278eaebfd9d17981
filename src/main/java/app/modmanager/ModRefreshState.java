/*
 * Continuation state for ModManager.refreshMods. On resume it saves the result, sets label's sign
 * bit and re-enters refreshMods. It passes COROUTINE_SUSPENDED through and wraps a completed value
 * in ResultUtil.
 */
package app.modmanager;

import base.ResultUtil;
import coroutines.ContinuationImpl;
import intrinsics.CoroutineSingletons;

public final class ModRefreshState extends ContinuationImpl {
    public Object result;
    public int label;
    public final ModManager manager;

    public ModRefreshState(ModManager modManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = modManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object refreshed = this.manager.refreshMods(this);
        return refreshed == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshed : new ResultUtil(refreshed);
    }
}
