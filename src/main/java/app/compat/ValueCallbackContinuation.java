/*
 * Bridges a WebView ValueCallback to a suspended coroutine by resuming it with the delivered
 * string.
 */
package app.compat;

import android.webkit.ValueCallback;

public final class ValueCallbackContinuation
implements ValueCallback {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ValueCallbackContinuation(kotlinx.coroutines.CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void onReceiveValue(Object object) {
        String result = (String)object;
        kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
        // After cancellation or an earlier resume the continuation is no longer active, so a late
        // callback is dropped instead of resuming twice.
        if (continuation.isActive()) {
            continuation.resumeWith(result);
        }
    }
}
