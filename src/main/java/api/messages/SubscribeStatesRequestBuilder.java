package api.messages;

import com.example.esphomeproto.api.SubscribeStatesRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class SubscribeStatesRequestBuilder extends GeneratedMessageLite.Builder<SubscribeStatesRequest, SubscribeStatesRequestBuilder> implements MessageLiteOrBuilder {
    public SubscribeStatesRequestBuilder(SubscribeStatesRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
