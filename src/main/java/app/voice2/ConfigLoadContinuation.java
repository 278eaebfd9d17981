/*
 * Continuation that carries a suspended call to EnvironmentSensorHost.loadConfig. Its fields hold
 * a sensor listener, two lists, an index and a count for that call. When resumed, invokeSuspend
 * stores the result, marks label and calls loadConfig again with itself and the same host.
 */
package app.voice2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.gesture.SensorListener;

public final class ConfigLoadContinuation extends ContinuationImpl {
    public SensorListener sensorListener;
    public List items;
    public List results;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final EnvironmentSensorHost host;

    public ConfigLoadContinuation(EnvironmentSensorHost environmentSensorHost, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host = environmentSensorHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept. In the
        // Kotlin suspend convention this bit tells the callee it is being resumed with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return EnvironmentSensorHost.loadConfig(this.host, this);
    }
}
