/*
 * Chainable builder for BluetoothDevicePairingResponse: every setter calls copyOnWrite() first,
 * then gives the builder's instance and its argument to a static method on the message class and
 * returns this, so calls can be strung together before build().
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothDevicePairingResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothDevicePairingResponseBuilder extends GeneratedMessageLite.Builder<BluetoothDevicePairingResponse, BluetoothDevicePairingResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothDevicePairingResponseBuilder(BluetoothDevicePairingResponse defaultInstance) {
        super(defaultInstance);
    }

    public final BluetoothDevicePairingResponseBuilder setAddress(long address) {
        // copyOnWrite() runs before the change so a message from an earlier build() is left
        // untouched.
        copyOnWrite();
        BluetoothDevicePairingResponse.setAddress((BluetoothDevicePairingResponse) this.instance, address);
        return this;
    }

    public final BluetoothDevicePairingResponseBuilder setError(int slot) {
        copyOnWrite();
        // The int argument is passed to applyError unchanged, so any int, including negatives,
        // reaches the message.
        BluetoothDevicePairingResponse.applyError((BluetoothDevicePairingResponse) this.instance, slot);
        return this;
    }

    public final BluetoothDevicePairingResponseBuilder setPaired(boolean success) {
        copyOnWrite();
        BluetoothDevicePairingResponse.applyPaired((BluetoothDevicePairingResponse) this.instance, success);
        return this;
    }
}
