package app.compat;

/**
 * Wraps source and collects it through a MappingCollector. Mode 0 maps with collector mode 0; any
 * other mode uses 15.
 */
public final class TransformedFlow
implements a6.g {
    public final int mode;
    public final a6.b0_2 source;

    public TransformedFlow(a6.b0_2 source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object collect(a6.h_2 flowCollector, B5.f_2 continuation) {
        switch (this.mode) {
            case 0: {
                MappingCollector collector = new MappingCollector(flowCollector, 0);
                // The collector wraps flowCollector, so downstream sees only mapped values.
                this.source.collect(collector, continuation);
                return C5.a_2.COROUTINE_SUSPENDED;
            }
            default: {
                MappingCollector collector = new MappingCollector(flowCollector, 15);
                this.source.collect(collector, continuation);
                return C5.a_2.COROUTINE_SUSPENDED;
            }
        }
    }
}
