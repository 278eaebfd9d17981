/*
 * Holds the context, key and label of a suspended SidebarCommandExecutor.execute call.
 */
package app.bridge2;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public String key;
    public int label;
    public final SidebarCommandExecutor owner;

    public StringContinuation(SidebarCommandExecutor owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label flags this as a resumption, and execute is called again
        // with this frame and null arguments.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, null, null, this);
    }
}
