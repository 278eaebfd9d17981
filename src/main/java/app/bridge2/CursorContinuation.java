/*
 * Holds the cursor and label of a suspended SidebarSettingsMirror.pullSettings call so the call
 * can resume.
 */
package app.bridge2;

import android.database.Cursor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CursorContinuation extends ContinuationImpl {
    public Cursor cursor;
    public Object result;
    public int label;
    public final SidebarSettingsMirror owner;

    public CursorContinuation(SidebarSettingsMirror owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label flags this as a resumption; pullSettings is then called
        // again with a null argument.
        this.label |= Integer.MIN_VALUE;
        return owner.pullSettings(null, this);
    }
}
