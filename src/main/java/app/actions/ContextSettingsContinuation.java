/*
 * Resume frame for OverlayVisibilitySync.hideQuickEntityOverlay that can hold a Context between
 * suspensions. invokeSuspend saves the resume value, sets the sign bit of resultFlags and calls
 * that method again with two nulls and this frame.
 */
package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

public final class ContextSettingsContinuation extends ContinuationImpl {
    public final OverlayVisibilitySync owner;

    public Context context;

    public Object result;

    public int resultFlags;

    public ContextSettingsContinuation(OverlayVisibilitySync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultFlags |= Integer.MIN_VALUE;
        return owner.hideQuickEntityOverlay(null, null, this);
    }
}
