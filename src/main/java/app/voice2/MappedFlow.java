/*
 * Flow that wraps a source flow and collects it through a new EnumValueMapper. The mapper is built
 * from the downstream collector, the map and a variant number. Mode 0 gives the mapper 0, and
 * every other mode gives it 1, so modes 2 and up behave like 1.
 */
package app.voice2;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int mode;
    /**
     * Handed to each EnumValueMapper as is; this class never reads or changes it.
     */
    public final LinkedHashMap map;
    public final Flow source;

    public MappedFlow(Flow source, LinkedHashMap map, int mode) {
        this.mode = mode;
        this.source = source;
        this.map = map;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (mode) {
            case 0: {
                // A fresh mapper is made per collect call, so separate collections never share one
                // mapper.
                EnumValueMapper mapped = new EnumValueMapper(collector, this.map, 0);
                Object o = this.source.collect(mapped, continuation);
                // COROUTINE_SUSPENDED passes through so the caller suspends. Any other result
                // becomes Unit.
                return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : Unit.INSTANCE;
            }
            default:
                EnumValueMapper mapped = new EnumValueMapper(collector, this.map, 1);
                Object o = this.source.collect(mapped, continuation);
                return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : Unit.INSTANCE;
        }
    }
}
