/*
 * Holds the locals that SatelliteController.applyBrowserSettings keeps across a suspension, and
 * re-enters that method when the awaited call completes.
 */
package app.voice2;

import com.example.ava.settings.BrowserSettingsStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyBrowserSettingsContinuation extends ContinuationImpl {
    public SatelliteController L$0;
    public String L$1;
    public String L$2;
    public BrowserSettingsStore L$3;
    public String L$4;
    public String L$5;
    public boolean Z$0;
    public int I$0;
    public Object result;
    /**
     * label records which step to resume at; after invokeSuspend its sign bit is set, so it reads
     * negative.
     */
    public int label;

    public ApplyBrowserSettingsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing this object back lets the method continue from label, with result holding the
        // value the awaited call produced.
        return SatelliteController.applyBrowserSettings(null, null, null, false, this);
    }
}
