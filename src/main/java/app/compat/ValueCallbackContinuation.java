package app.compat;

import android.webkit.ValueCallback;

public final class ValueCallbackContinuation
implements ValueCallback {
    public final X5.l_2 continuation;

    public ValueCallbackContinuation(X5.l_2 continuation) {
        this.continuation = continuation;
        super();
    }

    @Override
    public final void onReceiveValue(Object object) {
        String result = (String)object;
        X5.l_2 continuation = this.continuation;
        // A value arriving after the waiter stopped being active is dropped, not resumed.
        if (continuation.isActive()) {
            continuation.resumeWith(result);
        }
    }
}
