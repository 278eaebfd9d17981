/*
 * Continuation for a suspended SatelliteController.startListening call. It holds a flag, a
 * callback and a VoiceEngine for that call. On resumption it saves the result, marks label and
 * calls startListening again with false, null and itself.
 */
package app.voice2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import app.voice.VoiceEngine;

public final class StartListeningContinuation extends ContinuationImpl {
    public boolean flag;
    public Function1 callback;
    public VoiceEngine engine;
    public Object result;
    public int label;
    public final SatelliteController controller;

    public StartListeningContinuation(SatelliteController satelliteController, Continuation continuation) {
        super(continuation);
        this.controller = satelliteController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit with OR keeps label's lower bits and marks this call as a
        // resumption under the Kotlin convention.
        this.label |= Integer.MIN_VALUE;
        return this.controller.startListening(false, null, this);
    }
}
