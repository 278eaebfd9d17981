package api.messages;

import com.example.esphomeproto.api.BluetoothGATTWriteRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds nothing to Builder except binding it to a default instance.
 */
public final class BluetoothGATTWriteRequestBuilder extends GeneratedMessageLite.Builder<BluetoothGATTWriteRequest, BluetoothGATTWriteRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothGATTWriteRequestBuilder(BluetoothGATTWriteRequest defaultInstance) {
        super(defaultInstance);
    }
}
