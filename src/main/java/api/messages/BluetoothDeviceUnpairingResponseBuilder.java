/*
 * Chainable builder for BluetoothDeviceUnpairingResponse: every setter calls copyOnWrite() first,
 * then gives the builder's instance and its argument to a static method on the message class and
 * returns this, so calls can be strung together before build().
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothDeviceUnpairingResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothDeviceUnpairingResponseBuilder extends GeneratedMessageLite.Builder<BluetoothDeviceUnpairingResponse, BluetoothDeviceUnpairingResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothDeviceUnpairingResponseBuilder(BluetoothDeviceUnpairingResponse defaultInstance) {
        super(defaultInstance);
    }

    public final BluetoothDeviceUnpairingResponseBuilder setAddress(long address) {
        // copyOnWrite() runs before the change so a message from an earlier build() is left
        // untouched.
        copyOnWrite();
        BluetoothDeviceUnpairingResponse.setAddress((BluetoothDeviceUnpairingResponse) this.instance, address);
        return this;
    }

    public final BluetoothDeviceUnpairingResponseBuilder setError(int slot) {
        copyOnWrite();
        // The int argument is passed to applyError unchanged, so any int, including negatives,
        // reaches the message.
        BluetoothDeviceUnpairingResponse.applyError((BluetoothDeviceUnpairingResponse) this.instance, slot);
        return this;
    }

    public final BluetoothDeviceUnpairingResponseBuilder setSuccess(boolean success) {
        copyOnWrite();
        BluetoothDeviceUnpairingResponse.setSuccess((BluetoothDeviceUnpairingResponse) this.instance, success);
        return this;
    }
}
