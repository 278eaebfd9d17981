package api.messages;

import com.example.esphomeproto.api.BluetoothDeviceRequest;

import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothDeviceRequestBuilder extends GeneratedMessageLite.Builder<BluetoothDeviceRequest, BluetoothDeviceRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final BluetoothDeviceRequestBuilder setAddress(long value) {
        copyOnWrite();
        BluetoothDeviceRequest.setAddress2(this.instance, value);
        return this;
    }

    public final BluetoothDeviceRequestBuilder setRequestType(api.messages.BluetoothDeviceRequestType value) {
        copyOnWrite();
        BluetoothDeviceRequest.setRequestType2(this.instance, value);
        return this;
    }

    public BluetoothDeviceRequestBuilder(BluetoothDeviceRequest defaultInstance) {
        super(defaultInstance);
    }
}
