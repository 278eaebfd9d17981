/*
 * Holds the state of a suspended ActiveStream.applySettings call: the context, the settings
 * snapshot and the label.
 */
package app.bridge2;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public final ActiveStream owner;
    public Context context;
    public HostSidebarSettingsSnapshot state;
    public Object result;
    public int label;

    public ContextContinuation(ActiveStream owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the top bit of label flags this call to applySettings as a resumption, and the
        // call passes null arguments.
        this.label |= Integer.MIN_VALUE;
        return owner.applySettings(null, null, this);
    }
}
