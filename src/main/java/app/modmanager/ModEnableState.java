/*
 * Continuation state for the suspending ModLoader.enable. Its fields keep the context, key,
 * manager and both flags across suspension. invokeSuspend saves the result, sets label's sign bit
 * and re-enters enable with null and false arguments.
 */
package app.modmanager;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModEnableState extends ContinuationImpl {
    public Context context;
    public String key;
    public ModManager manager;
    public boolean force;
    public boolean friendlyLog;
    public Object result;
    public int label;
    public final ModLoader loader;

    public ModEnableState(ModLoader modLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = modLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.enable(null, null, false, false, this);
    }
}
