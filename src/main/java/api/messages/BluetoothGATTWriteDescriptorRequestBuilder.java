package api.messages;

import com.example.esphomeproto.api.BluetoothGATTWriteDescriptorRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * No setters here; it relies entirely on GeneratedMessageLite.Builder.
 */
public final class BluetoothGATTWriteDescriptorRequestBuilder extends GeneratedMessageLite.Builder<BluetoothGATTWriteDescriptorRequest, BluetoothGATTWriteDescriptorRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothGATTWriteDescriptorRequestBuilder(BluetoothGATTWriteDescriptorRequest defaultInstance) {
        super(defaultInstance);
    }
}
