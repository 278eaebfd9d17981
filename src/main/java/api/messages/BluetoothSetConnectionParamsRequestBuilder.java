package api.messages;

import com.example.esphomeproto.api.BluetoothSetConnectionParamsRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * No accessors of its own; it is a bare Builder subclass.
 */
public final class BluetoothSetConnectionParamsRequestBuilder extends GeneratedMessageLite.Builder<BluetoothSetConnectionParamsRequest, BluetoothSetConnectionParamsRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothSetConnectionParamsRequestBuilder(BluetoothSetConnectionParamsRequest defaultInstance) {
        super(defaultInstance);
    }
}
