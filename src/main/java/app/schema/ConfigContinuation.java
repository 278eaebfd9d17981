/*
 * Suspension frame for ConfigCollector.collectConfig. Its fields hold the locals that must survive
 * a suspension, and on resumption it re-enters collectConfig with itself.
 */
package app.schema;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ava.work.HaManager;

import java.util.LinkedHashMap;

public final class ConfigContinuation extends ContinuationImpl {
    public HaManager config;
    public LinkedHashMap values;
    public ActivityRunnable key;
    public g6.c_2 lock;
    public Object result;
    /**
     * Resume point of collectConfig. The sign bit is added on resumption and marks the frame as
     * already running.
     */
    public int label;
    public final ConfigCollector owner;

    public ConfigContinuation(ConfigCollector configCollector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = configCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null argument is not used on resumption. collectConfig continues from this frame's
        // label and saved fields.
        return this.owner.collectConfig(null, this);
    }
}
