package api.messages;

import com.example.esphomeproto.api.SubscribeVoiceAssistantRequest;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for its message type; it defines no setters of its own.
 */
public final class SubscribeVoiceAssistantRequestBuilder extends GeneratedMessageLite.Builder<SubscribeVoiceAssistantRequest, SubscribeVoiceAssistantRequestBuilder> implements MessageLiteOrBuilder {
    public SubscribeVoiceAssistantRequestBuilder(SubscribeVoiceAssistantRequest generatedMessageLite) {
        super(generatedMessageLite);
    }
}
