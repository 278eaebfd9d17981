package api.messages;

import com.example.esphomeproto.api.SubscribeHomeassistantServicesRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class SubscribeHomeassistantServicesRequestBuilder extends GeneratedMessageLite.Builder<SubscribeHomeassistantServicesRequest, SubscribeHomeassistantServicesRequestBuilder> implements MessageLiteOrBuilder {
    public SubscribeHomeassistantServicesRequestBuilder(SubscribeHomeassistantServicesRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
