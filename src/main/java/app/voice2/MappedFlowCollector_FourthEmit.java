/*
 * Resume object for MappingCollector.emit. It records the resumed value, sets the top bit of
 * labelState and calls emit again with null and itself.
 */
package app.voice2;

import app.compat.MappingCollector;

public final class MappedFlowCollector_FourthEmit extends D5.c_2 {
    public Object result;
    public int labelState;
    public final MappingCollector collector;

    public MappedFlowCollector_FourthEmit(MappingCollector collector, B5.f_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        this.result = a;
        this.labelState |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
