package api.messages;

import com.example.esphomeproto.api.BluetoothGATTReadDescriptorRequest;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Declares nothing beyond its constructor; behaviour is inherited from Builder.
 */
public final class BluetoothGATTReadDescriptorRequestBuilder extends GeneratedMessageLite.Builder<BluetoothGATTReadDescriptorRequest, BluetoothGATTReadDescriptorRequestBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public BluetoothGATTReadDescriptorRequestBuilder(BluetoothGATTReadDescriptorRequest defaultInstance) {
        super(defaultInstance);
    }
}
