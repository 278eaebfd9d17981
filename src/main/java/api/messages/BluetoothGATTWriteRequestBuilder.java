package api.messages;

import com.example.esphomeproto.api.BluetoothGATTWriteRequest;

import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothGATTWriteRequestBuilder extends GeneratedMessageLite.Builder<BluetoothGATTWriteRequest, BluetoothGATTWriteRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final BluetoothGATTWriteRequestBuilder setAddress(long value) {
        copyOnWrite();
        BluetoothGATTWriteRequest.setAddress2(this.instance, value);
        return this;
    }

    public final BluetoothGATTWriteRequestBuilder setHandle(int value) {
        copyOnWrite();
        BluetoothGATTWriteRequest.setHandle2(this.instance, value);
        return this;
    }

    public final BluetoothGATTWriteRequestBuilder setResponse(boolean value) {
        copyOnWrite();
        BluetoothGATTWriteRequest.setResponse2(this.instance, value);
        return this;
    }

    public final BluetoothGATTWriteRequestBuilder setData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        BluetoothGATTWriteRequest.setData2(this.instance, value);
        return this;
    }

    public BluetoothGATTWriteRequestBuilder(BluetoothGATTWriteRequest defaultInstance) {
        super(defaultInstance);
    }
}
