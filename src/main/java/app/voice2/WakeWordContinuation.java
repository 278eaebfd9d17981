package app.voice2;

import com.example.ava.settings.WakeWordEngine;
import com.google.protobuf.r2_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;
import java.util.Set;

/**
 * Suspension frame for SatelliteController.applyWakeWords. L$0 to L$3 and I$0 keep that method's locals
 * alive while it is suspended.
 */
public final class WakeWordContinuation extends ContinuationImpl {
    public r2_2 L$0;
    public WakeWordEngine L$1;
    public Set L$2;
    public List L$3;
    public int I$0;
    public Object result;
    public int label;
    public final SatelliteController this$0;

    public WakeWordContinuation(SatelliteController haService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = haService;
    }

    /**
     * Sets label's sign bit so applyWakeWords treats this frame as a resumption, not as a new
     * call.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyWakeWords(null, this);
    }
}
