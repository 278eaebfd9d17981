package api.messages;

import com.example.esphomeproto.api.BluetoothGATTNotifyRequest;

import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothGATTNotifyRequestBuilder extends GeneratedMessageLite.Builder<BluetoothGATTNotifyRequest, BluetoothGATTNotifyRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final BluetoothGATTNotifyRequestBuilder setAddress(long value) {
        copyOnWrite();
        BluetoothGATTNotifyRequest.setAddress2(this.instance, value);
        return this;
    }

    public final BluetoothGATTNotifyRequestBuilder setHandle(int value) {
        copyOnWrite();
        BluetoothGATTNotifyRequest.setHandle2(this.instance, value);
        return this;
    }

    public final BluetoothGATTNotifyRequestBuilder setEnable(boolean value) {
        copyOnWrite();
        BluetoothGATTNotifyRequest.setEnable2(this.instance, value);
        return this;
    }

    public BluetoothGATTNotifyRequestBuilder(BluetoothGATTNotifyRequest defaultInstance) {
        super(defaultInstance);
    }
}
