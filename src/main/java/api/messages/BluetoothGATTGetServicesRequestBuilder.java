package api.messages;

import com.example.esphomeproto.api.BluetoothGATTGetServicesRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Nothing is added here beyond forwarding the default instance to Builder.
 */
public final class BluetoothGATTGetServicesRequestBuilder extends GeneratedMessageLite.Builder<BluetoothGATTGetServicesRequest, BluetoothGATTGetServicesRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothGATTGetServicesRequestBuilder(BluetoothGATTGetServicesRequest defaultInstance) {
        super(defaultInstance);
    }
}
