package api.messages;

import com.example.esphomeproto.api.BluetoothGATTGetServicesRequest;

import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothGATTGetServicesRequestBuilder extends GeneratedMessageLite.Builder<BluetoothGATTGetServicesRequest, BluetoothGATTGetServicesRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final BluetoothGATTGetServicesRequestBuilder setAddress(long value) {
        copyOnWrite();
        BluetoothGATTGetServicesRequest.setAddress2(this.instance, value);
        return this;
    }

    public BluetoothGATTGetServicesRequestBuilder(BluetoothGATTGetServicesRequest defaultInstance) {
        super(defaultInstance);
    }
}
