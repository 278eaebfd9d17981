/*
 * Flow that forwards a MutableStateFlow's values through a MappingCollector built around the
 * downstream collector, with the mapping variant chosen by mode.
 */
package app.compat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TransformedFlow
implements Flow {
    public final int mode;
    public final MutableStateFlow source;

    public TransformedFlow(MutableStateFlow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                // Mode 0 builds the collector with 0; every other mode uses 15.
                MappingCollector collector = new MappingCollector(flowCollector, 0);
                // A state flow's collect never completes normally; it ends only by cancellation or
                // by an exception thrown from the collector.
                this.source.collect(collector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default: {
                MappingCollector collector = new MappingCollector(flowCollector, 15);
                this.source.collect(collector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
