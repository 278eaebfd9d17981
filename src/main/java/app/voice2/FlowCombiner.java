package app.voice2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import java.io.Serializable;

public final class FlowCombiner implements Flow {
    // 0: maps the source through a ValueCollector, otherwise combines two flows
    public final int mode;
    public final Flow source;
    public final Object other;
    public final Serializable transform;

    // The two-String constructor of mode 0 waits in FlowCombiner.waiting.java.

    public FlowCombiner(Flow source, Flow other, Function3 transform) {
        this.mode = 1;
        this.source = source;
        this.other = other;
        // transform is stored as SuspendLambda and cast back to Function3 on collect, so a value of any
        // other type fails there.
        this.transform = (SuspendLambda) transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        switch (mode) {
            // Mode 0 waits in FlowCombiner.waiting.java.
            default: {
                // source is always the first flow and other the second.
                Object o = FlowKt.combine(source, (Flow) other, (Function3) (SuspendLambda) transform)
                    .collect(collector, continuation);
                return (o == CoroutineSingletons.COROUTINE_SUSPENDED) ? o : unit;
            }
        }
    }
}
