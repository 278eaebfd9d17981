package app.voice2;

import app.flow.ValueCollector;

import java.io.Serializable;

public final class FlowCombiner implements a6.g {
    // 0: maps the source through a ValueCollector, otherwise combines two flows
    public final int mode;
    public final a6.g source;
    public final Object other;
    public final Serializable transform;

    /**
     * The constructor chosen fixes mode. Two Strings give mode 0, while a second flow and a
     * transform give mode 1.
     */
    public FlowCombiner(a6.g source, String other, String transform) {
        this.mode = 0;
        this.source = source;
        this.other = other;
        this.transform = transform;
    }

    public FlowCombiner(a6.g source, a6.g other, L5.f_2 transform) {
        this.mode = 1;
        this.source = source;
        this.other = other;
        // transform is stored as D5.j_2 and cast back to L5.f_2 on collect, so a value of any
        // other type fails there.
        this.transform = (D5.j_2) transform;
    }

    @Override
    public final Object collect(a6.h_2 collector, B5.f_2 continuation) {
        Object unit = w5.y_2.a;
        switch (mode) {
            case 0: {
                Object o = source.collect(
                    new ValueCollector(collector, (String) other, (String) transform, 1),
                    continuation);
                // COROUTINE_SUSPENDED passes through so the caller suspends. Any other completion
                // becomes w5.y_2.a.
                return (o == C5.a_2.COROUTINE_SUSPENDED) ? o : unit;
            }
            default: {
                // source is always the first flow and other the second.
                a6.g[] flows = {source, (a6.g) other};
                Object o = b6.c_2.a(continuation,
                    new a6.I((L5.f_2) (D5.j_2) transform, null),
                    collector, flows);
                return (o == C5.a_2.COROUTINE_SUSPENDED) ? o : unit;
            }
        }
    }
}
