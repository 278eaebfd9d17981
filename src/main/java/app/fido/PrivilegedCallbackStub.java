/*
 * Binder stub for the privileged FIDO2 callback interface. Transaction 1 reads a Status and a
 * PendingIntent. onResult then hands both, with the stored task, to
 * ModReflection.completeWithPendingIntent. Any other transaction code returns false.
 */
package app.fido;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.binder.BinderStub;

import app.ipc.ParcelUtils;
import app.ipc.PrivilegedCallbacks;

public final class PrivilegedCallbackStub extends BinderStub implements PrivilegedCallbacks {
    public final int kind;
    public final app.tasks.TaskCompletion callback;

    public PrivilegedCallbackStub(app.tasks.TaskCompletion callback, int kind) {
        super("com.google.android.gms.fido.fido2.internal.privileged.IFido2PrivilegedCallbacks", 2);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status, PendingIntent pendingIntent) {
        // Both branches make the same call, so kind does not change the outcome.
        switch (kind) {
            case 0:
                app.input.ModReflection.completeWithPendingIntent(status, pendingIntent, callback);
                break;
            default:
                app.input.ModReflection.completeWithPendingIntent(status, pendingIntent, callback);
                break;
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // The Status is read before the PendingIntent; this order must match the layout the
            // sender writes.
            Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
            PendingIntent pendingIntent = (PendingIntent) ParcelUtils.readParcelable(data, PendingIntent.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            onResult(status, pendingIntent);
            return true;
        }
        return false;
    }
}
