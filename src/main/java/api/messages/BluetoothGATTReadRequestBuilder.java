package api.messages;

import com.example.esphomeproto.api.BluetoothGATTReadRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Constructor only; every other operation is the inherited Builder one.
 */
public final class BluetoothGATTReadRequestBuilder extends GeneratedMessageLite.Builder<BluetoothGATTReadRequest, BluetoothGATTReadRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothGATTReadRequestBuilder(BluetoothGATTReadRequest defaultInstance) {
        super(defaultInstance);
    }
}
