/*
 * Resume frame for OverlayVisibilitySync.syncBrowserVisible that carries a saved
 * BrowserSettingsStore and label between suspensions. On resume, invokeSuspend records the result,
 * sets the sign bit of resultFlags and calls syncBrowserVisible again with null and this frame.
 */
package app.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.example.ava.settings.BrowserSettingsStore;

public final class BrowserSettingsContinuation extends ContinuationImpl {
    public final OverlayVisibilitySync owner;

    public BrowserSettingsStore settingsStore;

    public Object result;

    public int label;

    public int resultFlags;

    public BrowserSettingsContinuation(OverlayVisibilitySync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR keeps the lower bits and sets only the top one, so repeated resumes leave it set.
        resultFlags |= Integer.MIN_VALUE;
        return owner.syncBrowserVisible(null, this);
    }
}
