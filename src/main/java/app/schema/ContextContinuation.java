/*
 * Suspension frame for EntityOptionsCollector.collectOptions. It keeps the context and cache
 * across a suspension and re-enters collectOptions with itself when resumed.
 */
package app.schema;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ContextContinuation extends ContinuationImpl {
    public Context context;
    public LinkedHashMap cache;
    public Object result;
    public int label;
    public final EntityOptionsCollector owner;

    public ContextContinuation(EntityOptionsCollector entityOptionsCollector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = entityOptionsCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so collectOptions continues at the saved label instead
        // of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectOptions(null, this);
    }
}
