/*
 * Continuation for a suspended SatelliteController.loadUrl call. It holds a url, a saved value and
 * an attempt counter for that call. When resumed it stores the result, marks label and calls
 * loadUrl again with itself.
 */
package app.voice2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UrlLoadContinuation extends ContinuationImpl {
    public String url;
    public Object savedValue;
    public int attempt;
    public Object result;
    public int label;
    public final SatelliteController controller;

    public UrlLoadContinuation(SatelliteController satelliteController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.controller = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE keeps label's lower bits and sets the resumption bit.
        this.label |= Integer.MIN_VALUE;
        return this.controller.loadUrl(this);
    }
}
