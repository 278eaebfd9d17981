package api.messages;

import com.example.esphomeproto.api.VoiceAssistantEventResponse;

import com.google.protobuf.GeneratedMessageLite;

public final class VoiceAssistantEventResponseBuilder extends GeneratedMessageLite.Builder<VoiceAssistantEventResponse, VoiceAssistantEventResponseBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public VoiceAssistantEventResponseBuilder(VoiceAssistantEventResponse defaultInstance) {
        super(defaultInstance);
    }
}
