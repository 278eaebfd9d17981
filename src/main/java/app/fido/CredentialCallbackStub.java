/*
 * Binder stub that receives the outcome of a FIDO2 call and completes a task with it. The
 * constructor picks the list-callback interface for kind 1 and the boolean one otherwise; dispatch
 * decodes a boolean for kind 0 and a list for any other kind. Transaction 1 carries the result.
 * Transaction 2 carries a Status that fails the task with a StatusException. Any other code
 * returns false, leaving the transaction unhandled.
 */
package app.fido;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.api.StatusException;

import java.util.ArrayList;

import app.binder.BinderStub;

import app.ipc.ParcelUtils;

public final class CredentialCallbackStub extends BinderStub {
    public final int kind;
    public final app.tasks.TaskCompletion callback;

    public CredentialCallbackStub(app.tasks.TaskCompletion callback, int kind) {
        // The interface name must match the one the remote side writes, so kind decides which
        // callback contract this stub answers.
        super(kind == 1 ? "com.google.android.gms.fido.fido2.api.ICredentialListCallback" : "com.google.android.gms.fido.fido2.api.IBooleanCallback", 2);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        boolean result = false;
        app.tasks.TaskCompletion task = callback;
        switch (kind) {
            case 0:
                if (code == 1) {
                    ClassLoader cl = ParcelUtils.classLoader;
                    // Any nonzero int decodes as true.
                    if (data.readInt() != 0) {
                        result = true;
                    }
                    ParcelUtils.enforceNoDataAvail(data);
                    task.setResult(result);
                } else {
                    if (code != 2) {
                        return false;
                    }
                    Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    task.setException(new StatusException(status));
                }
                // Each handled code writes a no-exception header into the reply and returns true.
                reply.writeNoException();
                return true;
            default:
                if (code == 1) {
                    // The list is read with the class loader held by ParcelUtils and passed to the
                    // task unchanged.
                    ArrayList list = data.readArrayList(ParcelUtils.classLoader);
                    ParcelUtils.enforceNoDataAvail(data);
                    task.setResult(list);
                } else {
                    if (code != 2) {
                        return false;
                    }
                    Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                    ParcelUtils.enforceNoDataAvail(data);
                    task.setException(new StatusException(status));
                }
                reply.writeNoException();
                return true;
        }
    }
}
