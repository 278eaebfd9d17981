package api.messages;

import com.example.esphomeproto.api.VoiceAssistantResponse;

import com.google.protobuf.GeneratedMessageLite;

public final class VoiceAssistantResponseBuilder extends GeneratedMessageLite.Builder<VoiceAssistantResponse, VoiceAssistantResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public VoiceAssistantResponseBuilder(VoiceAssistantResponse defaultInstance) {
        super(defaultInstance);
    }
}
