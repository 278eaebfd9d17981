/*
 * Continuation state for ModLoader.load. Its fields keep the key, manager and force flag across
 * suspension. On resume it saves the result, sets label's sign bit and calls load again with null
 * and false.
 */
package app.modmanager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModLoadState extends ContinuationImpl {
    public String key;
    public ModManager manager;
    public boolean force;
    public Object result;
    public int label;
    public final ModLoader loader;

    public ModLoadState(ModLoader modLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = modLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, null, false, this);
    }
}
