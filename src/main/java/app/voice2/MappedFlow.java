package app.voice2;

import java.util.LinkedHashMap;

/**
 * Wraps source so that each collect goes through an EnumValueMapper built with map. Mode 0 is
 * passed on as 0, and any other mode as 1.
 */
public final class MappedFlow implements a6.g {
    public final int mode;
    public final LinkedHashMap map;
    public final a6.g source;

    public MappedFlow(a6.g source, LinkedHashMap map, int mode) {
        this.mode = mode;
        this.source = source;
        this.map = map;
    }

    @Override
    public final Object collect(a6.h_2 collector, B5.f_2 continuation) {
        switch (mode) {
            case 0: {
                EnumValueMapper mapped = new EnumValueMapper(collector, this.map, 0);
                Object o = this.source.collect(mapped, continuation);
                // COROUTINE_SUSPENDED passes through so the caller suspends. Any other result
                // becomes w5.y_2.a.
                return o == C5.a_2.COROUTINE_SUSPENDED ? o : w5.y_2.a;
            }
            default:
                EnumValueMapper mapped = new EnumValueMapper(collector, this.map, 1);
                Object o = this.source.collect(mapped, continuation);
                return o == C5.a_2.COROUTINE_SUSPENDED ? o : w5.y_2.a;
        }
    }
}
