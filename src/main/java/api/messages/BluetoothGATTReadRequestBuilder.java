package api.messages;

import com.example.esphomeproto.api.BluetoothGATTReadRequest;

import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothGATTReadRequestBuilder extends GeneratedMessageLite.Builder<BluetoothGATTReadRequest, BluetoothGATTReadRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final BluetoothGATTReadRequestBuilder setAddress(long value) {
        copyOnWrite();
        BluetoothGATTReadRequest.setAddress2(this.instance, value);
        return this;
    }

    public final BluetoothGATTReadRequestBuilder setHandle(int value) {
        copyOnWrite();
        BluetoothGATTReadRequest.setHandle2(this.instance, value);
        return this;
    }

    public BluetoothGATTReadRequestBuilder(BluetoothGATTReadRequest defaultInstance) {
        super(defaultInstance);
    }
}
