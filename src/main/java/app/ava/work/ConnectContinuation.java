/*
 * Holds resume state for a HaElsabexHelper coroutine, keeping a context, domain, service name,
 * map, settings store, helper and count across suspensions; each resume stores the value, sets
 * label's sign bit and re-enters owner.callServiceIfEnabled with four null arguments and this
 * object.
 */
package app.ava.work;

import android.content.Context;

import com.example.ava.settings.HaSettingsStore;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaElsabexHelper.callServiceIfEnabled. */
public final class ConnectContinuation extends ContinuationImpl {
    public final HaElsabexHelper owner;
    public Object result;
    public int label;
    public Context context;
    public String domain;
    public String serviceName;
    public Map map;
    public HaSettingsStore store;
    public HaElsabexHelper repo;
    public int count;

    public ConnectContinuation(HaElsabexHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit changes: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return owner.callServiceIfEnabled(null, null, null, null, this);
    }
}
