package api.messages;

import com.example.esphomeproto.api.BluetoothGATTNotifyResponse;

import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothGATTNotifyResponseBuilder extends GeneratedMessageLite.Builder<BluetoothGATTNotifyResponse, BluetoothGATTNotifyResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public final BluetoothGATTNotifyResponseBuilder setAddress(long value) {
        copyOnWrite();
        BluetoothGATTNotifyResponse.setAddressOf(this.instance, value);
        return this;
    }

    public final BluetoothGATTNotifyResponseBuilder setHandle(int value) {
        copyOnWrite();
        BluetoothGATTNotifyResponse.setHandleOf(this.instance, value);
        return this;
    }

    public BluetoothGATTNotifyResponseBuilder(BluetoothGATTNotifyResponse defaultInstance) {
        super(defaultInstance);
    }
}
