/*
 * Continuation for a suspended SatelliteController.collectSet call. Its savedSet and
 * savedCollection fields hold a set and a collection for that call. On resumption it stores the
 * result, marks label and calls collectSet again with itself.
 */
package app.voice2;

import java.util.Collection;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetCollectContinuation extends ContinuationImpl {
    public Set savedSet;
    public Collection savedCollection;
    public Object result;
    public int label;
    public final SatelliteController controller;

    public SetCollectContinuation(SatelliteController satelliteController, Continuation continuation) {
        super(continuation);
        this.controller = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE adds the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.controller.collectSet(this);
    }
}
