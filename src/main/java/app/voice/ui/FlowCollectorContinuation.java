/*
 * Continuation object for MappingCollector.emit: resuming it stores the value in result, sets the
 * top bit of label and calls emit again with a null value and itself.
 */
package app.voice.ui;

import app.compat.MappingCollector;

public final class FlowCollectorContinuation extends D5.c_2 {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public FlowCollectorContinuation(MappingCollector collector, B5.f_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
