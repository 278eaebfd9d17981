/*
 * Holds resume state for a HaElsabexHelper coroutine, keeping settings, a HaApi, several lists,
 * two counters, two strings and an iterator across suspensions. Only owner is set in this class;
 * each resume stores the value, sets label's sign bit and re-enters owner.cleanupBluetoothEntries
 * with two nulls and this object.
 */
package app.ava.work;

import com.example.ava.settings.VoiceSatelliteSettings;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaElsabexHelper.cleanupBluetoothEntries. */
public final class ResultLoopContinuation extends ContinuationImpl {
    public final HaElsabexHelper owner;
    public Object result;
    public int label;
    public VoiceSatelliteSettings settings;
    public HaApi api;
    public List items;
    public int total;
    public int index;
    public List pending;
    public List remaining;
    public String current;
    public String key;
    public Iterator iterator;

    public ResultLoopContinuation(HaElsabexHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.cleanupBluetoothEntries(null, null, this);
    }
}
