package api.messages;

import com.example.esphomeproto.api.SubscribeBluetoothConnectionsFreeRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class SubscribeBluetoothConnectionsFreeRequestBuilder extends GeneratedMessageLite.Builder<SubscribeBluetoothConnectionsFreeRequest, SubscribeBluetoothConnectionsFreeRequestBuilder> implements MessageLiteOrBuilder {
    public SubscribeBluetoothConnectionsFreeRequestBuilder(SubscribeBluetoothConnectionsFreeRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
