/*
 * Binder proxy that passes its binder, descriptor and code to RemoteProxyBase and is typed as a
 * SpeechCheck.
 */
package ipc.binder;

import android.os.IBinder;

import proxy.RemoteProxyBase;

public final class RemoteBinderClient extends RemoteProxyBase implements SpeechCheck {

    public RemoteBinderClient(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
