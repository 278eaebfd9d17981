package api.messages;

import com.example.esphomeproto.api.BluetoothDeviceRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Holds only a constructor; setters, build and merge are all inherited.
 */
public final class BluetoothDeviceRequestBuilder extends GeneratedMessageLite.Builder<BluetoothDeviceRequest, BluetoothDeviceRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothDeviceRequestBuilder(BluetoothDeviceRequest defaultInstance) {
        super(defaultInstance);
    }
}
