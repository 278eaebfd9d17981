/*
 * Chainable builder for BluetoothDeviceConnectionResponse. Each setter calls copyOnWrite() and
 * then forwards its argument plus the builder's current instance to a static method on the message
 * class, returning this so several fields can be set in one expression.
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothDeviceConnectionResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothDeviceConnectionResponseBuilder extends GeneratedMessageLite.Builder<BluetoothDeviceConnectionResponse, BluetoothDeviceConnectionResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothDeviceConnectionResponseBuilder(BluetoothDeviceConnectionResponse defaultInstance) {
        super(defaultInstance);
    }

    public final BluetoothDeviceConnectionResponseBuilder setAddress(long address) {
        // copyOnWrite() comes first so that a message already returned by build() is not altered
        // by this change.
        copyOnWrite();
        BluetoothDeviceConnectionResponse.setAddress((BluetoothDeviceConnectionResponse) this.instance, address);
        return this;
    }

    public final BluetoothDeviceConnectionResponseBuilder setConnected(boolean paired) {
        copyOnWrite();
        BluetoothDeviceConnectionResponse.applyConnected((BluetoothDeviceConnectionResponse) this.instance, paired);
        return this;
    }

    public final BluetoothDeviceConnectionResponseBuilder setMtu(int slot) {
        copyOnWrite();
        // No range check is made here; the int reaches applyMtu exactly as given, negatives and
        // zero included.
        BluetoothDeviceConnectionResponse.applyMtu((BluetoothDeviceConnectionResponse) this.instance, slot);
        return this;
    }

    public final BluetoothDeviceConnectionResponseBuilder setError(int error) {
        // Calls the message's setError directly, while the connected and mtu setters go through
        // apply-prefixed helpers.
        copyOnWrite();
        BluetoothDeviceConnectionResponse.setError((BluetoothDeviceConnectionResponse) this.instance, error);
        return this;
    }
}
