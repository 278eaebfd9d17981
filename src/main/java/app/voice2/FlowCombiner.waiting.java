// Out of the build (build-excludes.txt): mode 0 of app.voice2.FlowCombiner, on app.flow.ValueCollector, which
// exists nowhere, moved unchanged with its constructor.
package app.voice2;

import app.flow.ValueCollector;

import java.io.Serializable;

public final class FlowCombinerWaiting implements a6.g {
    public final int mode;
    public final a6.g source;
    public final Object other;
    public final Serializable transform;

    /**
     * The constructor chosen fixes mode. Two Strings give mode 0, while a second flow and a
     * transform give mode 1.
     */
    public FlowCombinerWaiting(a6.g source, String other, String transform) {
        this.mode = 0;
        this.source = source;
        this.other = other;
        this.transform = transform;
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
        }
    }
}
