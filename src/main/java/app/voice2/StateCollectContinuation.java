package app.voice2;

/**
 * Stores the result, sets labelState's sign bit, then resumes EnumValueMapper.emit with null
 * first.
 */
public final class StateCollectContinuation extends D5.c_2 {
    public Object result;
    public int labelState;
    public final EnumValueMapper collector;

    public StateCollectContinuation(EnumValueMapper collector, B5.f_2 continuation) {
        this.collector = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object a) {
        this.result = a;
        this.labelState |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
