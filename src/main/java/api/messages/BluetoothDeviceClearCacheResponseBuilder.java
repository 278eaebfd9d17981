/*
 * Chainable builder for BluetoothDeviceClearCacheResponse; each setter calls copyOnWrite() before
 * passing its argument, with the builder's instance, to a static method on the message class.
 */
package api.messages;

import com.example.esphomeproto.api.BluetoothDeviceClearCacheResponse;
import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothDeviceClearCacheResponseBuilder extends GeneratedMessageLite.Builder<BluetoothDeviceClearCacheResponse, BluetoothDeviceClearCacheResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothDeviceClearCacheResponseBuilder(BluetoothDeviceClearCacheResponse defaultInstance) {
        super(defaultInstance);
    }

    public final BluetoothDeviceClearCacheResponseBuilder setAddress(long timestamp) {
        // copyOnWrite() comes first so that a message already returned by build() keeps its
        // earlier address.
        copyOnWrite();
        // The long goes to applyAddress unchanged; no range check is made here, so any long value
        // is accepted.
        BluetoothDeviceClearCacheResponse.applyAddress((BluetoothDeviceClearCacheResponse) this.instance, timestamp);
        return this;
    }

    public final BluetoothDeviceClearCacheResponseBuilder setError(int address) {
        copyOnWrite();
        BluetoothDeviceClearCacheResponse.applyError((BluetoothDeviceClearCacheResponse) this.instance, address);
        return this;
    }

    public final BluetoothDeviceClearCacheResponseBuilder setSuccess(boolean success) {
        copyOnWrite();
        BluetoothDeviceClearCacheResponse.setSuccess((BluetoothDeviceClearCacheResponse) this.instance, success);
        return this;
    }
}
