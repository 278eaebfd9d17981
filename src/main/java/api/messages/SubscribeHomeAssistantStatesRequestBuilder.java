package api.messages;

import com.example.esphomeproto.api.SubscribeHomeAssistantStatesRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class SubscribeHomeAssistantStatesRequestBuilder extends GeneratedMessageLite.Builder<SubscribeHomeAssistantStatesRequest, SubscribeHomeAssistantStatesRequestBuilder> implements MessageLiteOrBuilder {
    public SubscribeHomeAssistantStatesRequestBuilder(SubscribeHomeAssistantStatesRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
