package api.messages;

import com.example.esphomeproto.api.BluetoothGATTNotifyRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no setters; every operation is the inherited Builder one.
 */
public final class BluetoothGATTNotifyRequestBuilder extends GeneratedMessageLite.Builder<BluetoothGATTNotifyRequest, BluetoothGATTNotifyRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothGATTNotifyRequestBuilder(BluetoothGATTNotifyRequest defaultInstance) {
        super(defaultInstance);
    }
}
