/*
 * Holds resume state for a HaElsabexHelper coroutine, keeping voice satellite settings, a HaApi
 * client and a list across suspensions; each resume stores the incoming value, sets label's sign
 * bit and re-enters owner.resolveElsabexDevice with two nulls and this object.
 */
package app.ava.work;

import com.example.ava.settings.VoiceSatelliteSettings;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resume state for HaElsabexHelper.resolveElsabexDevice. */
public final class SyncSettingsContinuation extends ContinuationImpl {
    public final HaElsabexHelper owner;
    public Object result;
    public int label;
    public VoiceSatelliteSettings settings;
    public HaApi client;
    public List items;

    public SyncSettingsContinuation(HaElsabexHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.resolveElsabexDevice(null, null, this);
    }
}
